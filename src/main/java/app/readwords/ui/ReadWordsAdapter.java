/*
 * Shows one card per word in a RecyclerView. Each bind fills both the single-reading layout and
 * the four-slot polyphonic layout, then makes one of them visible depending on mode. The
 * remembered state comes from readWords, a snapshot of the comma-separated id list in preferences
 * taken when the adapter is built. MarkReadClickListener writes a new id through
 * ReadWordsRepository and then refreshes that snapshot, so the label stays right when a card is
 * bound again.
 */
package app.readwords.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.read_words.bean.AllTypeReadWordsBean;
import com.raldator.read_words.ui.R;
import com.raldator.read_words.view.ReadWordsChineseCharTextView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.util.ArrayList;

public class ReadWordsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly, so the owner must notify the
     * adapter after changing it.
     */
    public ArrayList<AllTypeReadWordsBean> words;
    /**
     * MarkReadClickListener checks this for null, and with null a tap only relabels the button
     * without saving anything.
     */
    public ItemCallback callback = null;
    /**
     * String.split drops trailing empty strings, so a stored value "12,40," gives the two entries
     * "12" and "40".
     */
    public String[] readWords = PreferenceUtil.getString("readWords", "").split(",");
    /**
     * Compared with equals on every bind, so it must not be null; only "polyphonic" and "complex"
     * get special handling.
     */
    public String mode;

    public ReadWordsAdapter(Context context, ArrayList<AllTypeReadWordsBean> words, ItemCallback callback, String mode) {
        this.context = context;
        this.words = words;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        AllTypeReadWordsBean bean = words.get(position);
        // 根据模式显示{多音字}或{全文注音}的详细界面
        itemHolder.chineseChar.setTextAndColor(bean.getChineseChar(), "#0045A5");
        // Polyphonic mode hides the basic layout and shows one slot per reading, hiding each slot
        // whose pronunciation is null. For example, a word with only the first two readings shows
        // items 1 and 2.
        if (mode.equals("polyphonic")) {
            ItemViewHolder.typeInitLayoutOf(itemHolder).setVisibility(View.GONE);
            ItemViewHolder.polyphonicLayoutOf(itemHolder).setVisibility(View.VISIBLE);
            itemHolder.polyphonicItem1.setVisibility(bean.getPronunciation() == null ? View.GONE : View.VISIBLE);
            itemHolder.polyphonicItem2.setVisibility(bean.getPronunciation1() == null ? View.GONE : View.VISIBLE);
            itemHolder.polyphonicItem3.setVisibility(bean.getPronunciation2() == null ? View.GONE : View.VISIBLE);
            itemHolder.polyphonicItem4.setVisibility(bean.getPronunciation3() == null ? View.GONE : View.VISIBLE);
        } else {
            // Complex mode also hides the interpretation block; every mode other than polyphonic
            // shows the basic layout.
            if(mode.equals("complex")) {
                itemHolder.interpretationLayout.setVisibility(View.GONE);
            }
            ItemViewHolder.typeInitLayoutOf(itemHolder).setVisibility(View.VISIBLE);
            ItemViewHolder.polyphonicLayoutOf(itemHolder).setVisibility(View.GONE);
        }
        // 将布局中的内容设置为: 汉字的详细注音-对应含义-解释
        itemHolder.pronunciation.setText("读音：[" + bean.getPronunciation() + "]");
        itemHolder.meanContent.setText(bean.getMean());
        itemHolder.interpretationContent.setText(bean.getInterpretation());
        // 设置布局中按钮的状态
        if (!ViewUtils.containsWord(readWords, String.valueOf(bean.getReadWordId()))) {
            itemHolder.rememberButton.setText("我记住了");
        } else {
            itemHolder.rememberButton.setText("已经记住了");
        }
        // 更新{多音字}的布局状态
        itemHolder.polyphonicPronunciation.setText("读音：[" + bean.getPronunciation() + "]");
        itemHolder.polyphonicMean.setText(bean.getMean());
        itemHolder.polyphonicPronunciation1.setText("读音：[" + bean.getPronunciation1() + "]");
        itemHolder.polyphonicMean1.setText(bean.getMean1());
        itemHolder.polyphonicPronunciation2.setText("读音：[" + bean.getPronunciation2() + "]");
        itemHolder.polyphonicMean2.setText(bean.getMean2());
        itemHolder.polyphonicPronunciation3.setText("读音：[" + bean.getPronunciation3() + "]");
        itemHolder.polyphonicMean3.setText(bean.getMean3());
        // 点击按钮标记为已记住
        itemHolder.rememberButton.setOnClickListener(new MarkReadClickListener(this, itemHolder, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_all_read_words, parent, false);
        return new ItemViewHolder(inflate);
    }

    /**
     * Looks up every view of one card once, so binding does no searching. Slot 1 of the polyphonic
     * section uses the unsuffixed fields and slots 2 to 4 use suffixes 1 to 3, matching the bean's
     * getPronunciation to getPronunciation3.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ScrollView scrollView;
        public ReadWordsChineseCharTextView chineseChar;
        public ConstraintLayout typeInitLayout;
        public TextView pronunciation;
        public TextView meanContent;
        public ConstraintLayout interpretationLayout;
        public TextView interpretationContent;
        public ConstraintLayout polyphonicLayout;
        public ConstraintLayout polyphonicItem1;
        public TextView polyphonicPronunciation;
        public TextView polyphonicMean;
        public ConstraintLayout polyphonicItem2;
        public TextView polyphonicPronunciation1;
        public TextView polyphonicMean1;
        public ConstraintLayout polyphonicItem3;
        public TextView polyphonicPronunciation2;
        public TextView polyphonicMean2;
        public ConstraintLayout polyphonicItem4;
        public TextView polyphonicPronunciation3;
        public TextView polyphonicMean3;
        public TextView rememberButton;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            scrollView = itemView.findViewById(R.id.sv_read_words_show);
            chineseChar = itemView.findViewById(R.id.tv_chinese_char);
            typeInitLayout = itemView.findViewById(R.id.cl_type_init);
            pronunciation = itemView.findViewById(R.id.tv_pronunciation);
            meanContent = itemView.findViewById(R.id.tv_char_mean_content);
            interpretationLayout = itemView.findViewById(R.id.cl_char_interpretation);
            interpretationContent = itemView.findViewById(R.id.tv_char_interpretation_content);
            polyphonicLayout = itemView.findViewById(R.id.cl_type_polyphonic);
            polyphonicItem1 = itemView.findViewById(R.id.cl_type_polyphonic_item1);
            polyphonicPronunciation = itemView.findViewById(R.id.tv_polyphonic_pronunciation);
            polyphonicMean = itemView.findViewById(R.id.tv_char_mean);
            polyphonicItem2 = itemView.findViewById(R.id.cl_type_polyphonic_item2);
            polyphonicPronunciation1 = itemView.findViewById(R.id.tv_polyphonic_pronunciation1);
            polyphonicMean1 = itemView.findViewById(R.id.tv_char_mean1);
            polyphonicItem3 = itemView.findViewById(R.id.cl_type_polyphonic_item3);
            polyphonicPronunciation2 = itemView.findViewById(R.id.tv_polyphonic_pronunciation2);
            polyphonicMean2 = itemView.findViewById(R.id.tv_char_mean2);
            polyphonicItem4 = itemView.findViewById(R.id.cl_type_polyphonic_item4);
            polyphonicPronunciation3 = itemView.findViewById(R.id.tv_polyphonic_pronunciation3);
            polyphonicMean3 = itemView.findViewById(R.id.tv_char_mean3);
            rememberButton = itemView.findViewById(R.id.tv_read_word_rem);
        }

        /**
         * Static accessors for the two mode layouts, which onBindViewHolder uses to swap which one
         * is visible.
         */
        public static ConstraintLayout typeInitLayoutOf(ItemViewHolder viewHolder) {
            return viewHolder.typeInitLayout;
        }

        public static ConstraintLayout polyphonicLayoutOf(ItemViewHolder viewHolder) {
            return viewHolder.polyphonicLayout;
        }

        /**
         * PageChangeListener calls this on both cards when the page changes.
         */
        public void scrollToTop() {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    /**
     * Has no methods. MarkReadClickListener casts it to ReadWordsActivityCallback to reach the
     * activity.
     */
    public interface ItemCallback {

    }
}
