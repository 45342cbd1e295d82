/*
 * Static lookup tables describing 29 source files: FILE_IDS and FILE_NAMES are parallel arrays, so
 * FILE_IDS[i] is the id of the path at FILE_NAMES[i], and row i of each link table belongs to that
 * same file. Link entries are ids, not indices, and each one appears in FILE_IDS, so finding a
 * linked file's path means searching FILE_IDS for it first.
 */
package adrt;

public class ADRTMetadata {

    /**
     * Ids ascend but are not contiguous (355 and 362 to 370 are absent), so an id cannot be turned
     * into an index by subtraction.
     */
    public static int[] FILE_IDS = {339, 340, 341, 342, 343, 344, 345, 346, 347, 348, 349, 350, 351, 352, 353, 354, 356, 357, 358, 359, 360, 361, 371, 372, 4042, 4043, 4044, 4228, 4244};

    public static String[] FILE_NAMES = {"com/velsaza/test/ViewList.java", "com/velsaza/test/View7e.java", "com/velsaza/test/Screen7e.java", "com/velsaza/test/seek.java", "com/velsaza/test/progress.java", "com/velsaza/test/Image.java", "com/velsaza/test/Button.java", "com/velsaza/test/TextField.java", "com/velsaza/test/Animation.java", "com/velsaza/test/Switch.java", "com/velsaza/test/Lable.java", "com/velsaza/test/GameView.java", "com/velsaza/test/ToastBar.java", "com/velsaza/test/NumberImage.java", "com/velsaza/test/Rocker.java", "com/velsaza/test/Dialog.java", "com/velsaza/test/InputText.java", "com/velsaza/test/SlideSwitch.java", "com/velsaza/test/SlideChangeListener.java", "com/velsaza/test/tools/tool.java", "com/velsaza/test/tools/BitmapRegion.java", "com/velsaza/test/tools/Vec2.java", "com/velsaza/test/R.java", "com/velsaza/test/BuildConfig.java", "com/velsaza/test/actors/Actor.java", "com/velsaza/test/actors/ActorInfo.java", "com/velsaza/test/tools/SQLHelper.java", "com/velsaza/test/GifPlayer.java", "com/velsaza/test/TalkView.java"};
    public static int[][] FILE_CALLED_FILES;
    public static int[][] FILE_CALLING_FILES;

    static {
        // Unassigned rows stay null (indices 16, 18 to 23, 25 and 26), so a reader must null-check
        // a row before iterating it. Example: c[2] belongs to FILE_IDS[2] = 341, Screen7e.java,
        // and links to ids 346, 350, 351 and 356.
        int[][] c = new int[29][];
c[0] = new int[]{340};
c[1] = new int[]{361};
c[2] = new int[]{346,350,351,356};
c[3] = new int[]{340,343};
c[4] = new int[]{340,359};
c[5] = new int[]{340,359};
c[6] = new int[]{340,349};
c[7] = new int[]{340,341,349};
c[8] = new int[]{340};
c[9] = new int[]{340,358,359};
c[10] = new int[]{340};
c[11] = new int[]{340,354};
c[12] = new int[]{340,349};
c[13] = new int[]{344,360};
c[14] = new int[]{340,359};
c[15] = new int[]{340,345,349,350};
c[17] = new int[]{340,344,358};
c[24] = new int[]{340,347};
c[27] = new int[]{340};
c[28] = new int[]{340,349,350};
FILE_CALLED_FILES=c;
        // Filled at the same indices as c except index 1; each row holds one id that also appears
        // in the matching row of c, e.g. d[7] = {349} within c[7] = {340, 341, 349}.
        int[][] d = new int[29][];
d[0] = new int[]{340};
d[2] = new int[]{356};
d[3] = new int[]{343};
d[4] = new int[]{340};
d[5] = new int[]{340};
d[6] = new int[]{349};
d[7] = new int[]{349};
d[8] = new int[]{340};
d[9] = new int[]{340};
d[10] = new int[]{340};
d[11] = new int[]{340};
d[12] = new int[]{340};
d[13] = new int[]{344};
d[14] = new int[]{340};
d[15] = new int[]{350};
d[17] = new int[]{340};
d[24] = new int[]{340};
d[27] = new int[]{340};
d[28] = new int[]{350};
FILE_CALLING_FILES=d;
    }

}
