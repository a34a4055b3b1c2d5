/*
 * Loads the word list from a JSON asset into a shared static list. It records remembered word ids
 * as one comma-terminated string under the readWords preference, appending an id only when it is
 * not already present.
 */
package app.readwords.ui;

import android.content.Context;
import android.util.Log;

import com.raldator.read_words.bean.AllTypeReadWordsBean;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ReadWordsRepository {
    public static ArrayList<AllTypeReadWordsBean> readWordsList = new ArrayList<>();

    public static void loadReadWordsJson(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Lines are joined without separators, which JSON parsing tolerates. On an
            // IOException, whatever text was read before the failure is still parsed below.
            InputStream input = context.getAssets().open("readWords.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = stringBuilder.toString();
        Log.i("TAG", "loadReadWordsJson: " + json);
        Gson gson = new Gson();
        Type type = new TypeToken<List<AllTypeReadWordsBean>>() {
        }.getType();
        // The TypeToken carries the element type so Gson builds AllTypeReadWordsBean objects. The
        // static list is replaced, not merged.
        readWordsList = gson.fromJson(json, type);
        Log.i("TAG", "loadReadWordsJson: " + readWordsList.size());
    }

    public static void markReadWord(Integer readWordId) {
        String readWordsStr = PreferenceUtil.getString("readWords", "");
        if (readWordsStr == "") {
            PreferenceUtil.put("readWords", "xx,");
        }
        String[] readWords = readWordsStr.split(",");
        String cmp = String.valueOf(readWordId);
        // Example: stored "3,9," splits into "3" and "9". Id 9 is then found and nothing is
        // written, while id 12 would store "3,9,12,".
        if (!new HashSet<>(Arrays.asList(readWords)).contains(cmp)) {
            PreferenceUtil.put("readWords", readWordsStr + readWordId + ",");
        }
    }
}
