/*
 * Factory that keeps one Context and passes it to each new Sharing or Marketing helper it creates;
 * PersianDate needs none.
 */
package valvivik.amin.arialib;

import android.content.Context;

public class AriaLib {
	private Context context;

	public AriaLib(Context ctx) {
		context = ctx;
	}

	public Sharing Sharing(){
		return new Sharing(context);
	}
	public Marketing Marketing(){
		return new Marketing(context);
	}
	public PersianDate PersianDate(){
		return new PersianDate();
	}
	
}
