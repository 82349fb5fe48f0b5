/*
 * Copies JOB_ITEMS columns into JobItems objects by hand. getList reads every remaining row, while
 * getModel reads only the next one. Both map the same eighteen columns with the same getter types,
 * so any column change must be made in both. SQL errors are printed to standard output, and the
 * partly built result is returned instead of throwing.
 */
package lornefen.press.jobs.loaders.items;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.press.db.models.JobItems;

public class XJobItemsDataSetter {

    /**
     * Advances the cursor itself, so the result set must not already be past its rows; with no
     * rows it returns an empty list.
     */
    public ArrayList<JobItems> getList(ResultSet result)
    {
        ArrayList<JobItems> list = new ArrayList<>();
        try {
            // If a read fails midway, the loop stops: rows already added stay in the list and the
            // half-filled item is dropped.
            while(result.next()) {
                JobItems item = new JobItems();

                // JDBC getInt and getLong return 0 for SQL NULL and getString returns null, so
                // null numbers arrive as zeros.
                item.setId( result.getInt("ID") );
                item.setMasterId( result.getLong("MASTER_ID"));
                item.setJobDescriptionId( result.getLong("JOB_DESCRIPTION_ID") );
                item.setJobNo( result.getString("JOB_NO") );
                item.setWin( result.getInt("WIN") );
                item.setWinId( result.getLong("WIN_ID") );
                item.setDescription( result.getString("DESCRIPTION") );
                item.setDescriptionOffice( result.getString("DESCRIPTION_OFFICE") );
                item.setDescriptionTechNote( result.getString("DESCRIPTION_TECH_NOTE") );
                item.setOtherNote( result.getString("OTHER_NOTE") );
                item.setQnty( result.getInt("QNTY") );
                item.setUnit( result.getString("UNIT") );
                item.setAmount( result.getDouble("AMOUNT"));
                item.setCreateBy( result.getString("CREATE_BY"));
                item.setCreateOn( result.getLong("CREATE_ON") );
                item.setModifyBy( result.getString("MODIFY_BY"));
                item.setModifyOn( result.getLong("MODIFY_ON") );
                item.setIsActive( result.getString("IS_ACTIVE") );

                list.add(item);
            }
        }
        catch (SQLException ex) {
            System.out.println("Error: XJobItemsDataSetter::getList " + ex.toString() );
        }
        return list;
    }


    /**
     * Reads at most one row; when there is none, it returns a JobItems with default field values
     * rather than null.
     */
    public JobItems getModel (ResultSet result)
    {
        JobItems item = new JobItems();
        try {
            if ( result.next() ) {
                item.setId( result.getInt("ID") );
                item.setMasterId( result.getLong("MASTER_ID"));
                item.setJobDescriptionId( result.getLong("JOB_DESCRIPTION_ID") );
                item.setJobNo( result.getString("JOB_NO") );
                item.setWin( result.getInt("WIN") );
                item.setWinId( result.getLong("WIN_ID") );
                item.setDescription( result.getString("DESCRIPTION") );
                item.setDescriptionOffice( result.getString("DESCRIPTION_OFFICE") );
                item.setDescriptionTechNote( result.getString("DESCRIPTION_TECH_NOTE") );
                item.setOtherNote( result.getString("OTHER_NOTE") );
                item.setQnty( result.getInt("QNTY") );
                item.setUnit( result.getString("UNIT") );
                item.setAmount( result.getDouble("AMOUNT"));
                item.setCreateBy( result.getString("CREATE_BY"));
                item.setCreateOn( result.getLong("CREATE_ON") );
                item.setModifyBy( result.getString("MODIFY_BY"));
                item.setModifyOn( result.getLong("MODIFY_ON") );
                item.setIsActive( result.getString("IS_ACTIVE") );
            }
        }
        catch (SQLException ex) {
            // On error, fields set before the failing column stay filled in the returned item.
            System.out.println( "Error: XJobItemsDataSetter::getModel " + ex.toString() );
        }
        return item;
    }
}
