package px.press.db.schema.views;

/**
 * Lists only users whose IS_ACTIVE equals 'Y'.
 */
public interface V_Users {

    // ************ START : Users View ******* //
    public static String VIEW_USERS = "CREATE VIEW VIEW_USERS AS "
            + " SELECT * FROM USERS WHERE IS_ACTIVE = 'Y' ";
    // ************  END : Users View ******** //
}
