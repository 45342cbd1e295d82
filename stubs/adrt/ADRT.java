// Stand-in for the IDE's debugger runtime (adrt), which is not rebuilt here: the traced twins
// call it only while their adrt$enabled flag is set, which nothing sets. Called members only.
package adrt;

public class ADRT {

	public static void onClassLoad(long id, String className) {
	}

	public static ADRTThread onMethodEnter(long id) {
		return new ADRTThread();
	}
}
