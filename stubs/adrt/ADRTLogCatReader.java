// Stand-in for the IDE's debugger runtime (adrt): the log reader that the IDE attaches to a
// started activity. Nothing is read here. Called members only.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String ideName) {
	}
}
