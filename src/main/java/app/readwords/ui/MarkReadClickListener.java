/*
 * Handles a tap on a word card's remember button. It relabels the button at once. When the adapter
 * has a callback, it also saves the word's id and refreshes the adapter's cached id list.
 */
package app.readwords.ui;

import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class MarkReadClickListener implements View.OnClickListener {

    public final ReadWordsAdapter adapter;
    public final ReadWordsAdapter.ItemViewHolder holder;
    public final int position;

    public MarkReadClickListener(ReadWordsAdapter adapter, ReadWordsAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.rememberButton.setText("已经记住了");
        if (adapter.callback != null) {
            // The id is taken from the callback activity's words list at this position, so that
            // list must line up with the adapter's positions.
            ReadWordsRepository.markReadWord(((ReadWordsActivityCallback) adapter.callback).activity.words.get(position).getReadWordId());
            // Re-reading the stored list keeps the adapter's snapshot current, so a later rebind
            // of this position still shows the remembered label.
            adapter.readWords = PreferenceUtil.getString("readWords", "").split(",");
        }
    }
}
