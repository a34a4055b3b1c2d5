/*
 * Resets the inner scroll of both the leaving and the arriving word card to the top while the
 * DiscreteScrollView moves between pages, so each card opens at its start.
 */
package app.readwords.ui;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.read_words.ui.ReadWordsContentActivity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class PageChangeListener implements DiscreteScrollView.ScrollListener {
    public PageChangeListener(ReadWordsContentActivity activity) {

    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition,
                               int newPosition,
                               @Nullable RecyclerView.ViewHolder currentHolder,
                               @Nullable RecyclerView.ViewHolder newCurrent) {
        ReadWordsAdapter.ItemViewHolder oldHolder = (ReadWordsAdapter.ItemViewHolder) currentHolder;
        ReadWordsAdapter.ItemViewHolder newHolder = (ReadWordsAdapter.ItemViewHolder) newCurrent;
        // isFastClick shares one static timestamp with any other caller and returns true within
        // 500 ms of the last accepted call, so only the first of a burst of scroll events acts.
        // Both holders are checked because either may be null.
        if (!ViewUtils.isFastClick() && oldHolder != null && newHolder != null) {
            oldHolder.scrollToTop();
            newHolder.scrollToTop();
        }
    }
}
