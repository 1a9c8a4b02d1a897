/*
 * Checks, under Robolectric, that each Marketing call opens the expected store deep link from a
 * real test Activity. Every call starts an activity, and the shadow's queue of started intents is
 * drained one entry at a time, so each assertion must directly follow the call it checks. For each
 * intent the action, the data URI and the target package are compared.
 */
package valvivik.amin.arialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketingTest {
	private static final String BAZAAR = "com.farsitel.bazaar";
	private static final String IRANAPPS = "ir.tgbs.android.iranapp";

	private Activity activity;

	/**
	 * Removes and checks the oldest queued intent; a null packageName asserts that the intent was
	 * left unpinned, so any app handling the scheme may open it.
	 */
	private void assertStarted(String action, String link, String packageName) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		assertEquals(Uri.parse(link), intent.getData());
		assertEquals(packageName, intent.getPackage());
	}

	@Test
	public void opensStorePagesByDeepLink() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Marketing marketing = new AriaLib(activity).Marketing();

		marketing.AllMarkets_SafheBarname("com.example.app");
		assertStarted(Intent.ACTION_VIEW, "market://details?id=com.example.app", null);
		marketing.Cafebazaar_SafheBarname("com.example.app");
		assertStarted(Intent.ACTION_VIEW, "bazaar://details?id=com.example.app", BAZAAR);
		marketing.Cafebazaar_SafheNazar("com.example.app");
		assertStarted(Intent.ACTION_EDIT, "bazaar://details?id=com.example.app", BAZAAR);
		marketing.Cafebazaar_SafheToseDahande("dev1");
		assertStarted(Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=dev1", BAZAAR);
		marketing.Cando_SafheNazarDehi("com.example.app");
		assertStarted(Intent.ACTION_VIEW, "cando://leave-review?id=com.example.app", null);
		// The second argument shows up in the link as the r parameter, so passing 5 yields r=5.
		marketing.IranApps_SafheNazarDehi("com.example.app", 5);
		assertStarted(Intent.ACTION_VIEW, "iranapps://app/com.example.app?a=comment&r=5", IRANAPPS);
		marketing.Myket_SafheBarname("com.example.app");
		assertStarted(Intent.ACTION_VIEW,
				"myket://application/#Intent;scheme=myket;package=com.example.app;end", null);
		marketing.ParsHub_SafheToseDahande("dev1");
		assertStarted(Intent.ACTION_VIEW, "parshub://collection?type=APP&id=dev1", null);

		// Unlike the calls above, this one only builds and returns the intent: no flags are set
		// and nothing is started, which the final null check on the queue confirms.
		Intent unstarted = marketing.Cafebazaar_SafheBarname1("com.example.app");
		assertEquals(Uri.parse("bazaar://details?id=com.example.app"), unstarted.getData());
		assertEquals(BAZAAR, unstarted.getPackage());
		assertEquals(0, unstarted.getFlags());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
