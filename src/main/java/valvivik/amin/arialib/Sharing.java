package valvivik.amin.arialib;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Sharing {
	/**
	 * Package names meant as the PackageName argument of the ToAPP methods and isAppInstalled;
	 * OpenLineProfile uses PACKAGE_LINE itself.
	 */
	public  static final String PACKAGE_VIBER = "com.viber.voip";
	public   static final String PACKAGE_WHATSAPP = "com.whatsapp";
	public   static final String PACKAGE_LINE = "jp.naver.line.android";

	public static final String PACKAGE_TELEGRAM = "org.telegram.messenger";
	public static final String PACKAGE_SKYPE = "com.skype.raider";
	public static final String PACKAGE_BEETALK = "com.beetalk";

	private final Context context;
	
	public Sharing(Context ctx) {
		context = ctx;
	}
	public void AddMediaToGallery(String Dir) {
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.parse(Dir);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
	}
	/**
	 * Shares the installed APK of PackageName, found through publicSourceDir. Any failure, such as
	 * a missing package, shows a long Toast with the message and returns null, so callers must
	 * check the result before starting it.
	 */
	public Intent ShareApplication(String PackageName, String Subject)
	{
		
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo( PackageName, 0);
			File srcFile = new File(ai.publicSourceDir);
			
			
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.setType("application/*");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(srcFile));

			return Intent.createChooser(share, Subject);
			
		} catch (Exception e) {
			Toast.makeText(context, "Error! >>>\n"+e.getMessage(),Toast.LENGTH_LONG).show();
			return null;
		}	
	
		
	}

	public void ShareTextToAPP(String Text,String PackageName)
	{
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.setPackage(PackageName);
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, Text);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(shareIntent);
	}
	/**
	 * Dir must be a URI string; MIMEtype tells the target app how to read the stream.
	 */
	public void ShareFileToAPP(String Dir,String FileName, String MIMEtype,String PackageName)
	{
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType(MIMEtype);
		shareIntent.setPackage(PackageName);
		
		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse(Dir));
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(shareIntent);
	}
	/**
	 * Judges installation by whether the package has a launch activity, so an installed package
	 * with no launcher entry also yields false.
	 */
	public boolean isAppInstalled(String PackageName) {
	    Intent mIntent = context.getPackageManager().getLaunchIntentForPackage( PackageName);
	    if (mIntent != null) {
	        return true;
	    } else {
	        return false;
	    }
	}
	/**
	 * Takes the app's own launch intent and replaces its data with the profile URI, with ID placed
	 * after '~' in the path.
	 */
	public void OpenLineProfile(String ID)
	{
		Intent iIntent = context.getPackageManager()
												  .getLaunchIntentForPackage(PACKAGE_LINE);
		iIntent.setData(Uri.parse("http://line.me/ti/p/~"+ID));
		iIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
									|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(iIntent);
	}
	
	
	public void SharePicToAPP(String Dir,String PackageName)
	{
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.setPackage(PackageName);
		
		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse(Dir));
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(shareIntent);
	}
	
	/**
	 * Wrapping in createChooser shows a picker titled Subject each time instead of reusing a
	 * default app.
	 */
	public void SharePic(String Dir, String Subject) {
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);
		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse(Dir));
		context.startActivity(Intent.createChooser(shareIntent, Subject));
	}

	@SuppressWarnings("resource")
	private void SharePicFromDB(byte[] data, String fileName, String Subject)
			throws IOException {
		File file = new File(this.getDirDefaultExternal() + File.separator + fileName);

		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();

		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);
		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse("file://" + file));
		context.startActivity(Intent.createChooser(shareIntent, Subject));

	}

	/**
	 * Compresses bmp as JPEG at quality 100 into a file always named temp, so each call replaces
	 * the image written by the one before.
	 */
	@SuppressWarnings("resource")
	private void ShareBitmap(Bitmap bmp, String Subject)
			throws FileNotFoundException {
		File file = new File(this.getDirDefaultExternal() + File.separator + "temp");
		FileOutputStream out = new FileOutputStream(file);
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);
		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse("file://" + file));
		context.startActivity(Intent.createChooser(shareIntent, Subject));

	}

	/**
	 * Joins path2 under path1 through File's parent-and-child constructor and returns the
	 * resulting path string.
	 */
	private String Combine(String path1, String path2) {
		File file1 = new File(path1);
		File file2 = new File(file1, path2);

		return file2.toString();
	}

	@SuppressWarnings("resource")
	private void ShareBitmapToApp(Bitmap bmp, String PackageName)
			throws FileNotFoundException {

		File file = new File(this.getDirDefaultExternal() + File.separator + "temp");
		FileOutputStream out = new FileOutputStream(file);
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");

		shareIntent.setPackage(PackageName);

		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse("file://" + Combine("", file.toString())));

		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(shareIntent);

	}

	/**
	 * Builds <external storage>/Android/data/<package name>/files, e.g.
	 * .../Android/data/com.example.app/files, and creates any missing directories; the mkdirs
	 * result is ignored, so the path is returned even when it already exists.
	 */
	private String getDirDefaultExternal() {
		File file = new File(Environment.getExternalStorageDirectory(),
				"/Android/data/" + context.getPackageName() + "/files/");
		file.mkdirs();
		return file.toString();
	}
	public void ShareFile(String Dir, String MIMEtype, String Subject)
	{
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);	
		shareIntent.setType(MIMEtype);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);

		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.parse(Dir));	  
		
		context.startActivity(Intent.createChooser(shareIntent, Subject));
	}
	public void OpenInstaProfile(String Username)
	{
		Intent iIntent = context.getPackageManager()
				  .getLaunchIntentForPackage("com.instagram.android");
// setComponent pins the exact activity that receives the profile URI, overriding the component the
// launch intent named; Username is appended after the _u/ path part.
iIntent.setComponent(new ComponentName("com.instagram.android", "com.instagram.android.activity.UrlHandlerActivity"));
iIntent.setData(Uri.parse("http://instagram.com/_u/"+Username));
iIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
		|   Intent.FLAG_ACTIVITY_NEW_TASK);
context.startActivity(iIntent);
		
	}
	
	public boolean TestInterntConnection()
	{
	// A null NetworkInfo means there is no active network and gives false; a network that is still
	// connecting already counts as true.
	ConnectivityManager cm =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo netInfo = cm.getActiveNetworkInfo();
	if (netInfo != null && netInfo.isConnectedOrConnecting())
	    return true;
	return false;
    }
	
	/**
	 * hasText reports whether the clipboard holds text, through the older text-only API, hence the
	 * deprecation suppression.
	 */
	@SuppressWarnings("deprecation")
	public boolean ClipboardHasText()
	{
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		
		return clipboard.hasText();
	}
	/**
	 * Text goes in EXTRA_TEXT as text/plain, and a chooser titled Subject lets the user pick any
	 * app that accepts it.
	 */
	public void ShareText(String Text,String Subject)
	{
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, Text);
		sendIntent.setType("text/plain");
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				                    |   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(Intent.createChooser(sendIntent, Subject));
	}
	
	/**
	 * toString turns the clipboard CharSequence into a String, so styled text comes back as its
	 * plain characters.
	 */
	@SuppressWarnings("deprecation")
	public String getClipboadText()
	{
		ClipboardManager cm = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		return cm.getText().toString();
	}
	
	/**
	 * Replaces the whole clipboard content with Value through the same deprecated text API.
	 */
	@SuppressWarnings("deprecation")
	public void setClipboadText(String Value)
	{
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(Value);
	}

}
