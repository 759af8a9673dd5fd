package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import print.io.R;

/**
 * The spinner shown while a screen loads from the print API.
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
		setMessage(context.getString(R.string.loading));
		setCancelable(false);
	}

}
