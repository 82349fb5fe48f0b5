/*
 * Holds the table and view names and the SELECT statements that the fluent ProcessPricing_Loader
 * selectors use. All reads go to the view.
 */
package px.press.db.conf.process;

public interface Q_Pricing {
    
    /**
     * This is the table that ProcessPricing_Save writes to.
     */
    String PROCESS_PRICING = "PROCESS_PRICING";
    String VIEW_PROCESS_PRICING = "VIEW_PROCESS_PRICING";
    
    String SELECT = "SELECT * FROM " + VIEW_PROCESS_PRICING;
    String SELECT_BY_ID = "SELECT * FROM " + VIEW_PROCESS_PRICING + " WHERE ID = ? ";
    String SELECT_BY_GROUP = "SELECT * FROM " + VIEW_PROCESS_PRICING + " WHERE P_ID = ? ";
    /**
     * The caller supplies the wildcards for this parameter.
     */
    String SELECT_SEARCH = "SELECT * FROM " + VIEW_PROCESS_PRICING + " WHERE PROCESS_NAME LIKE ? ";

}
