/*
 * Robolectric tests of BrowserUrlActivity. The activity takes a link and a target kind from its
 * extras, or from saved preferences when there are none, and then either opens the link or drops
 * it. Robolectric's package manager resolves no view intent on its own, so installBrowser
 * registers an https handler for tests that expect a browser. open() builds the activity with url
 * and go extras and returns it for a finishing check.
 */
package com.vr9.cv62.tvl.push.activity;

import static com.vr9.cv62.tvl.Taps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class BrowserUrlActivityTest {
    /**
     * The url query parameter is percent-encoded; decoded, it is TARGET.
     */
    private static final String LINK = "https://a.example/go?id=1&url=https%3A%2F%2Fshop.example%2Fitem%3Fq%3D1";
    private static final String TARGET = "https://shop.example/item?q=1";

    @Test
    public void systemBrowserOpensTheDecodedUrlAndFinishes() {
        installBrowser();
        // The activity must finish as soon as it has handed the link on.
        assertTrue(open(LINK, "systemBrowser").isFinishing());
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(TARGET, view.getDataString());
    }

    @Test
    public void nothingResolvingOrAnEmptyUrlFinishesWithoutOpening() {
        // Without installBrowser nothing handles the view intent, and an empty url with an unknown
        // kind also opens nothing; both activities still finish.
        assertTrue(open(LINK, "systemBrowser").isFinishing());
        assertTrue(open("", "other").isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void alipayWithoutAlipayOpensTheUrlPartInTheBrowser() {
        installBrowser();
        // No Alipay app is registered in the shadow package manager, so this kind falls back to
        // opening the decoded url in the browser.
        open(LINK, "alipay");
        assertEquals(TARGET, nextStarted().getDataString());
    }

    @Test
    public void weChatWithoutWeChatFinishes() {
        // No WeChat app is registered, so the activity finishes without starting anything.
        assertTrue(open("useName=gh_1&path=pages/a", "weChat").isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void withoutExtrasTheSavedPushOpensAndTheServiceIsBanned() {
        installBrowser();
        PreferenceUtil.put("notifyUrl", LINK);
        PreferenceUtil.put("notifyGo", "systemBrowser");
        // With no extras, the link and its kind come from notifyUrl and notifyGo, and banService
        // must be set to true.
        Robolectric.buildActivity(BrowserUrlActivity.class).setup();
        assertTrue(PreferenceUtil.getBoolean("banService", false));
        assertEquals(TARGET, nextStarted().getDataString());
    }

    @Test
    public void aLongTitleIsSavedCutToFiveCharacters() {
        // The title has eight characters; only the first five may be stored under notifyTitle.
        Intent intent = new Intent().putExtra("url", LINK).putExtra("go", "systemBrowser").putExtra("title", "今日推荐好物清单");
        Robolectric.buildActivity(BrowserUrlActivity.class, intent).setup();
        assertEquals("今日推荐好", PreferenceUtil.getString("notifyTitle", ""));
    }

    private static BrowserUrlActivity open(String url, String go) {
        return Robolectric.buildActivity(BrowserUrlActivity.class, new Intent().putExtra("url", url).putExtra("go", go)).setup().get();
    }

    private static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity resolves implicit intents with CATEGORY_DEFAULT, so a filter holding only
        // the action and the scheme would not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);
    }
}
