/*
 * Wraps the content activity as the adapter's item callback, giving listeners a path to the
 * activity's word list.
 */
package app.readwords.ui;

import com.raldator.read_words.ui.ReadWordsContentActivity;

public class ReadWordsActivityCallback implements ReadWordsAdapter.ItemCallback {
    public final ReadWordsContentActivity activity;

    public ReadWordsActivityCallback(ReadWordsContentActivity activity) {
        this.activity = activity;
    }
}
