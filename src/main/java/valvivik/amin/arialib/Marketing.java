/*
 * Opens app-store pages by building an ACTION_VIEW or ACTION_EDIT intent whose data URI carries a
 * package name, developer id, rating or search term, then starting it through the stored Context.
 * Each method builds a fresh intent, and all but Cafebazaar_SafheBarname1 start it at once; that
 * one returns the intent for the caller to launch. Some methods pin the handling app with
 * setPackage, while the rest let any installed app that claims the URI scheme answer. Arguments
 * are concatenated into the URI as given, so callers must pass strings already fit for a URI.
 */
package valvivik.amin.arialib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Marketing {
	/**
	 * Used only to start activities; since it need not be an Activity, each intent started here
	 * carries FLAG_ACTIVITY_NEW_TASK.
	 */
	private Context context;

	public Marketing(Context ctx) {
		context = ctx;
	}

	public  void AllMarkets_SafheBarname(String PackageName)
	{
		Intent MyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+PackageName));
		  
		// NEW_TASK lets startActivity work from a non-Activity Context; setFlags replaces any
		// flags already on the intent rather than adding to them.
		MyIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		  
		  context.startActivity(MyIntent);
	}
	/**
	 * setPackage below limits handling to that one package; if no installed activity in it
	 * matches, startActivity throws ActivityNotFoundException to the caller.
	 */
	public  void Cafebazaar_SafheBarname(String PackageName)
	{
		Intent In = new Intent(Intent.ACTION_VIEW);
		In.setData(Uri.parse("bazaar://details?id="+PackageName));
		In.setPackage("com.farsitel.bazaar");
		In.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(In);
	}
	/**
	 * Same data and package as Cafebazaar_SafheBarname, but with no flags and not started, so the
	 * caller decides how and from where to launch it.
	 */
	public  Intent Cafebazaar_SafheBarname1(String PackageName)
	{
		Intent In = new Intent(Intent.ACTION_VIEW);
		In.setData(Uri.parse("bazaar://details?id="+PackageName));
		In.setPackage("com.farsitel.bazaar");
		return In;
	}
	public void Cafebazaar_SafheNazar(String PackageName)
	{
		// ACTION_EDIT instead of ACTION_VIEW is the only difference from Cafebazaar_SafheBarname;
		// data and package are identical.
		Intent In = new Intent(Intent.ACTION_EDIT);
		In.setData(Uri.parse("bazaar://details?id="+PackageName));
		In.setPackage("com.farsitel.bazaar");
		In.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(In);
	}
	
	/**
	 * DeveloperId becomes the aid query value of a by_author collection URI; for "123" the query
	 * ends slug=by_author&aid=123.
	 */
	public void Cafebazaar_SafheToseDahande(String DeveloperId)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("bazaar://collection?slug=by_author&aid="+DeveloperId));

		intent.setPackage("com.farsitel.bazaar");
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	/**
	 * The Cando methods set no package, so the system picks among apps handling the cando scheme
	 * and may show a picker.
	 */
	public void Cando_SafheToseDahande(String DeveloperId)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("cando://publisher?id="+DeveloperId));

		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	public void Cando_SafheNazar(String PackageName)
	{
		Intent In = new Intent(Intent.ACTION_VIEW);
		In.setData(Uri.parse("cando://reviews?id="+PackageName));
		In.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(In);
	}
	/**
	 * Differs from Cando_SafheNazar only in the URI path: leave-review instead of reviews.
	 */
	public void Cando_SafheNazarDehi(String PackageName)
	{
		Intent In = new Intent(Intent.ACTION_VIEW);
		In.setData(Uri.parse("cando://leave-review?id="+PackageName));
		In.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(In);
	}
	public void Cando_SafheBarname(String PackageName)
	{
		Intent In = new Intent(Intent.ACTION_VIEW);
		In.setData(Uri.parse("cando://details?id="+PackageName));
		In.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(In);
	}
	
	public void IranApps_SafheBarname(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setPackage("ir.tgbs.android.iranapp");
		intent.setData(Uri.parse("iranapps://app/" + PackageName));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	public void IranApps_SafheNazarDehi(String PackageName, int Emtiaz)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setPackage("ir.tgbs.android.iranapp");
		intent.setData(Uri.parse("iranapps://app/" + PackageName + "?a=comment&r="+Emtiaz));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	public void IranApps_SafheToseDahande(String DeveloperID)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setPackage("ir.tgbs.android.iranapp");
		intent.setData(Uri.parse("iranapps://user/" + DeveloperID));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	/**
	 * Ebarat becomes a path segment, so it must not contain '/', '?' or '#', which would change
	 * how Uri.parse splits the URI.
	 */
	public void IranApps_SafheJosteJu(String Ebarat)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setPackage("ir.tgbs.android.iranapp");
		intent.setData(Uri.parse("iranapps://search/" + Ebarat));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	/**
	 * Builds the category URI from Ebarat the same way the search method does, under the path
	 * written in the literal below.
	 */
	public void IranApps_SafheDasteBandi(String Ebarat)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setPackage("ir.tgbs.android.iranapp");
		intent.setData(Uri.parse("iranapps://cateogry/" + Ebarat));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	public void Myket_SafheNazarDehi(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("myket://comment/#Intent;scheme=comment;package="+PackageName+";end"));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	public void Myket_SafheBarname(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("myket://application/#Intent;scheme=myket;package="+PackageName+";end"));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	/**
	 * Only the path and the scheme value inside the fragment differ from Myket_SafheBarname:
	 * download in both places instead of application and myket.
	 */
	public void Myket_SafheBarnameVaDownload(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("myket://download/#Intent;scheme=download;package="+PackageName+";end"));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	/**
	 * Unlike the other methods here this opens a plain http page, so a browser may handle it; the
	 * argument is sent as the Packagename parameter.
	 */
	public void Myket_SafheToseDahande(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("http://myket.ir/DeveloperApps.aspx?Packagename="+PackageName));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	/**
	 * The ParsHub methods pass the value as q; this one targets a search URI rather than a details
	 * page.
	 */
	public void ParsHub_SafheBarname(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("parshub://search?q=" + PackageName));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	public void ParsHub_SafheNazarDehi(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("parshub://comment?q=" + PackageName));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	/**
	 * Same q=package form as the other two, under the support path.
	 */
	public void ParsHub_SafheErtebatBaToseDahande(String PackageName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("parshub://support?q=" + PackageName));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
	/**
	 * Takes a developer id, not a package, as the id parameter of a collection URI fixed to
	 * type=APP.
	 */
	public void ParsHub_SafheToseDahande(String DeveloperID)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("parshub://collection?type=APP&id=" + DeveloperID));
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
							|   Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
}
