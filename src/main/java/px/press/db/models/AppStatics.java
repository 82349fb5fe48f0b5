/*
 * Public static lists of sizes, papers and page groups that start empty; any code may fill or
 * change them.
 */
package px.press.db.models;

import java.util.ArrayList;

public class AppStatics {

    public static ArrayList<Size> SIZE_LIST = new ArrayList<>();
    public static ArrayList<Paper> PAPER_LIST = new ArrayList<>();
    public static ArrayList<PageGroups> PAGE_GROUP = new ArrayList<>();

}
