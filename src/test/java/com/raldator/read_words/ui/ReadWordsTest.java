/*
 * Robolectric tests for the read-words screens, driven through the real activities. The menu is
 * launched from MainActivity and must start the content screen with each type. Content cards are
 * bound through ReadWordsAdapter and checked per type. A remember tap must store the word id in
 * the readWords preference and still show after a new adapter is built. A page change must scroll
 * both visible cards back to the top. nextStarted supplies the intent that each launch recorded,
 * which chains one screen into the next.
 */
package com.raldator.read_words.ui;

import static com.vr9.cv62.tvl.Taps.nextStarted;
import static com.vr9.cv62.tvl.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raldator.read_words.bean.AllTypeReadWordsBean;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.readwords.ui.ReadWordsAdapter;
import app.readwords.ui.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class ReadWordsTest {

    @Test
    public void menuShowsTheNoticeOpensEachTypeAndGoesBack() {
        ReadWordsActivity.startActivity(Robolectric.setupActivity(MainActivity.class), "YOUR_APP_ID");
        // The menu is built from exactly the intent the launcher sent.
        ReadWordsActivity menu = Robolectric.buildActivity(ReadWordsActivity.class, nextStarted()).setup().get();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tvSecurity).getVisibility());
        // The tile order must line up with the type extras on the next line.
        ImageView[] tiles = {menu.item1Image, menu.item2Image, menu.item3Image, menu.item4Image};
        String[] types = {"initiation", "rare", "complex", "polyphonic"};
        for (int i = 0; i < tiles.length; i++) {
            tap(tiles[i]);
            Intent content = nextStarted();
            assertEquals(ReadWordsContentActivity.class.getName(), content.getComponent().getClassName());
            assertEquals(types[i], content.getStringExtra("readWordsType"));
        }
        tap(menu.backImage);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void cardsShowOnlyTheirTypeAndHideInterpretationForComplex() {
        for (String type : new String[]{"initiation", "complex"}) {
            ReadWordsContentActivity content = open(type);
            // Each tested type must yield exactly three words from the data the screen loads.
            assertEquals(3, content.words.size());
            for (int i = 0; i < content.words.size(); i++) {
                AllTypeReadWordsBean bean = content.words.get(i);
                ReadWordsAdapter.ItemViewHolder holder = bind(content.adapter, i);
                assertEquals(type, bean.getType());
                // Pronunciation text is the fixed label followed by the pronunciation in square
                // brackets.
                assertEquals("读音：[" + bean.getPronunciation() + "]", holder.pronunciation.getText().toString());
                assertEquals(bean.getMean(), holder.meanContent.getText().toString());
                assertEquals(View.VISIBLE, holder.typeInitLayout.getVisibility());
                assertEquals(View.GONE, holder.polyphonicLayout.getVisibility());
                // Complex cards hide the interpretation block, while initiation cards show it.
                assertEquals(type.equals("complex") ? View.GONE : View.VISIBLE, holder.interpretationLayout.getVisibility());
            }
        }
    }

    @Test
    public void polyphonicCardsShowOneRowPerPronunciation() {
        ReadWordsContentActivity content = open("polyphonic");
        assertEquals(3, content.words.size());
        for (int i = 0; i < content.words.size(); i++) {
            AllTypeReadWordsBean bean = content.words.get(i);
            ReadWordsAdapter.ItemViewHolder holder = bind(content.adapter, i);
            assertEquals(View.GONE, holder.typeInitLayout.getVisibility());
            assertEquals(View.VISIBLE, holder.polyphonicLayout.getVisibility());
            // Rows two to four follow pronunciations 1 to 3 one to one, and each shows only when
            // its value is non-null.
            assertEquals(bean.getPronunciation1() == null ? View.GONE : View.VISIBLE, holder.polyphonicItem2.getVisibility());
            assertEquals(bean.getPronunciation2() == null ? View.GONE : View.VISIBLE, holder.polyphonicItem3.getVisibility());
            assertEquals(bean.getPronunciation3() == null ? View.GONE : View.VISIBLE, holder.polyphonicItem4.getVisibility());
            assertEquals("读音：[" + bean.getPronunciation1() + "]", holder.polyphonicPronunciation1.getText().toString());
        }
    }

    @Test
    public void rememberingAWordStoresItsIdForNewCards() {
        ReadWordsContentActivity content = open("rare");
        // Uses the holder the RecyclerView laid out, not a fresh bind, so the tap goes through the
        // real click listener.
        ReadWordsAdapter.ItemViewHolder holder = (ReadWordsAdapter.ItemViewHolder) content.charScrollView.findViewHolderForAdapterPosition(0);
        assertEquals("我记住了", holder.rememberButton.getText().toString());
        tap(holder.rememberButton);
        assertEquals("已经记住了", holder.rememberButton.getText().toString());
        String id = String.valueOf(content.words.get(0).getReadWordId());
        // The preference holds ids as one comma-separated string, so split and contains check
        // membership whatever the order.
        assertTrue(Arrays.asList(PreferenceUtil.getString("readWords", "").split(",")).contains(id));
        assertEquals("已经记住了", bind(content.adapter, 0).rememberButton.getText().toString());

        // A new adapter over the same words must still show word 0 as remembered and word 1 as
        // not, so the state comes from storage and not from the tapped view.
        ReadWordsAdapter fresh = new ReadWordsAdapter(content, content.words, null, "rare");
        assertEquals("已经记住了", bind(fresh, 0).rememberButton.getText().toString());
        assertEquals("我记住了", bind(fresh, 1).rememberButton.getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void pageChangeScrollsBothCardsToTheTop() {
        ReadWordsContentActivity content = open("polyphonic");
        // The first nudge brings cards 0 and 1 into layout so both holders can be found.
        content.charScrollView.scrollBy(40, 0);
        ReadWordsAdapter.ItemViewHolder current = (ReadWordsAdapter.ItemViewHolder) content.charScrollView.findViewHolderForAdapterPosition(0);
        ReadWordsAdapter.ItemViewHolder next = (ReadWordsAdapter.ItemViewHolder) content.charScrollView.findViewHolderForAdapterPosition(1);
        current.scrollView.scrollTo(0, 80);
        next.scrollView.scrollTo(0, 80);
        // Proves the card can really scroll to 80, so a later 0 means a reset and not a card too
        // short to scroll.
        assertEquals(80, next.scrollView.getScrollY());

        // Resets ViewUtils.lastClickTime so a time check on it does not swallow the second page
        // change.
        ViewUtils.lastClickTime = 0;
        content.charScrollView.scrollBy(40, 0);
        // Runs the posted work and one second of scheduled tasks, so any delayed scroll reset has
        // happened before the asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, current.scrollView.getScrollY());
        assertEquals(0, next.scrollView.getScrollY());
    }

    /**
     * Builds and fully starts the content screen directly, with only the type extra.
     */
    private static ReadWordsContentActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadWordsContentActivity.class).putExtra("readWordsType", type);
        return Robolectric.buildActivity(ReadWordsContentActivity.class, intent).setup().get();
    }

    private static ReadWordsAdapter.ItemViewHolder bind(ReadWordsAdapter adapter, int position) {
        // A throwaway FrameLayout parent and view type 0 give a detached holder, which is enough
        // to inspect what onBindViewHolder sets.
        ReadWordsAdapter.ItemViewHolder holder = (ReadWordsAdapter.ItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }
}
