/*
 * Exercises Sharing on a Robolectric Activity. Share calls are checked by pulling started intents
 * off the shadow activity's queue, and chooser-wrapped intents are unwrapped to their inner SEND
 * intent. The shadow package manager is filled in to simulate installed apps. Each test gets a
 * fresh activity and Sharing from setUp, so the queue, broadcasts and clipboard start empty.
 */
package valvivik.amin.arialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {
	/**
	 * A content URI reused as the shared stream by every picture, file and direct-to-app test.
	 */
	private static final String URI = "content://media/external/images/media/7";

	private Activity activity;
	private Sharing sharing;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		sharing = new AriaLib(activity).Sharing();
	}

	/**
	 * Returns and removes the oldest started intent, or null once none remain.
	 */
	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The SEND intent inside a chooser, after checking the chooser's title. */
	private static Intent chosen(Intent chooser, String title) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		// Returns null if the chooser carries no EXTRA_INTENT, so a later assertion would then
		// fail with a NullPointerException.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/**
	 * A null packageName means the SEND intent is open to any app, as the chooser-wrapped sends
	 * are here.
	 */
	private static void assertSend(Intent intent, String type, String packageName) {
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals(type, intent.getType());
		assertEquals(packageName, intent.getPackage());
	}

	private static void assertSendsUri(Intent send, String type, String packageName) {
		assertSend(send, type, packageName);
		assertEquals(Uri.parse(URI), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	/**
	 * Registers an activity that answers MAIN with category LAUNCHER; as the launcher test shows,
	 * isAppInstalled needs that filter and not just an installed package.
	 */
	private static void installWithLauncher(String packageName, String activityName) {
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication()
				.getPackageManager());
		ComponentName launcher = new ComponentName(packageName, activityName);
		packages.addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(launcher, filter);
	}

	@Test
	public void sharesText() {
		// The second argument becomes the chooser title; the ToAPP variant below skips the chooser
		// and pins the package instead.
		sharing.ShareText("salam", "Share with");
		Intent send = chosen(nextStarted(), "Share with");
		assertSend(send, "text/plain", null);
		assertEquals("salam", send.getStringExtra(Intent.EXTRA_TEXT));

		sharing.ShareTextToAPP("salam", Sharing.PACKAGE_TELEGRAM);
		send = nextStarted();
		assertSend(send, "text/plain", Sharing.PACKAGE_TELEGRAM);
		assertEquals("salam", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sharesPicturesAndFiles() {
		sharing.SharePic(URI, "Picture");
		assertSendsUri(chosen(nextStarted(), "Picture"), "image/*", null);
		sharing.ShareFile(URI, "application/pdf", "File");
		assertSendsUri(chosen(nextStarted(), "File"), "application/pdf", null);
		sharing.SharePicToAPP(URI, Sharing.PACKAGE_WHATSAPP);
		assertSendsUri(nextStarted(), "image/*", Sharing.PACKAGE_WHATSAPP);
		// The file name argument is not checked here; only type, package and stream are.
		sharing.ShareFileToAPP(URI, "report.pdf", "application/pdf", Sharing.PACKAGE_VIBER);
		assertSendsUri(nextStarted(), "application/pdf", Sharing.PACKAGE_VIBER);
	}

	@Test
	public void sharesAnInstalledAppsApkAndRefusesAnUnknownPackage() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.game";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = info.packageName;
		info.applicationInfo.publicSourceDir = "/data/app/com.example.game/base.apk";
		// The publicSourceDir set above becomes the file URI of the shared APK.
		shadowOf(activity.getPackageManager()).installPackage(info);

		// ShareApplication returns the chooser, so its return value is inspected directly instead
		// of the started queue.
		Intent send = chosen(sharing.ShareApplication("com.example.game", "Send the game"),
				"Send the game");
		assertSend(send, "application/*", null);
		assertEquals(Uri.fromFile(new File("/data/app/com.example.game/base.apk")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));

		// An unknown package yields null and a toast whose text begins with the error prefix.
		assertNull(sharing.ShareApplication("com.example.missing", "Send"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error! >>>"));
	}

	@Test
	public void appCountsAsInstalledOnlyWithALauncherActivity() {
		assertFalse(sharing.isAppInstalled("com.example.missing"));
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.service";
		// Installed with no activities at all, so it must not count as installed.
		shadowOf(activity.getPackageManager()).installPackage(info);
		assertFalse(sharing.isAppInstalled("com.example.service"));
		installWithLauncher(Sharing.PACKAGE_SKYPE, "com.skype.Main");
		assertTrue(sharing.isAppInstalled(Sharing.PACKAGE_SKYPE));
	}

	@Test
	public void opensLineAndInstagramProfiles() {
		// Both profiles need a launcher entry first; the second intent must target one specific
		// handler activity, not just a package.
		installWithLauncher(Sharing.PACKAGE_LINE, "jp.naver.line.android.Launcher");
		sharing.OpenLineProfile("amin");
		Intent line = nextStarted();
		assertEquals(Sharing.PACKAGE_LINE, line.getComponent().getPackageName());
		assertEquals(Uri.parse("http://line.me/ti/p/~amin"), line.getData());

		installWithLauncher("com.instagram.android", "com.instagram.android.Launcher");
		sharing.OpenInstaProfile("amin");
		Intent insta = nextStarted();
		assertEquals(new ComponentName("com.instagram.android",
				"com.instagram.android.activity.UrlHandlerActivity"), insta.getComponent());
		assertEquals(Uri.parse("http://instagram.com/_u/amin"), insta.getData());
	}

	@Test
	public void addsMediaToGallery() {
		sharing.AddMediaToGallery("file:///sdcard/Pictures/a.jpg");
		// get(0) is the first broadcast the application sent during this test.
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.parse("file:///sdcard/Pictures/a.jpg"), scan.getData());
	}

	@Test
	public void testsTheNetwork() {
		// Robolectric's default ConnectivityManager reports an active network, so this holds until
		// the active network info is cleared.
		assertTrue(sharing.TestInterntConnection());
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(sharing.TestInterntConnection());
	}

	@Test
	public void clipboardTextGoesOnAndComesBack() {
		// The clipboard starts with no text, so the later true result must come from
		// setClipboadText.
		assertFalse(sharing.ClipboardHasText());
		sharing.setClipboadText("kopi");
		assertTrue(sharing.ClipboardHasText());
		assertEquals("kopi", sharing.getClipboadText());
	}
}
