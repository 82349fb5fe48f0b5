/*
 * Turns size rows into Size objects. getSizes collects every remaining row into a new list, while
 * getSizeModel reads only the next row.
 */
package lornefen.size;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.press.db.models.Size;

public class DataSetter {

    /**
     * Returns an empty list, not null, when no rows remain.
     */
    public ArrayList<Size> getSizes(ResultSet rs) throws SQLException {
        ArrayList<Size> list = new ArrayList<>();

        while (rs.next()) {
            Size s = new Size();
            s.setId(rs.getLong("ID"));
            s.setP_id(rs.getLong("P_ID"));
            s.setSizeName(rs.getString("SIZE_NAME"));
            s.setFormalName(rs.getString("FORMAL_NAME"));
            s.setWidth(rs.getDouble("WIDTH"));
            s.setBreadth(rs.getDouble("BREADTH"));
            s.setUnit(rs.getString("UNIT"));
            s.setIsActive(rs.getString("IS_ACTIVE"));

            list.add(s);
        }

        return list;
    }

    public Size getSizeModel(ResultSet rs) throws SQLException {
        Size s = new Size();

        // When no row remains, the freshly constructed Size is returned instead of null, so a miss
        // cannot be detected by a null check. Any rows after the first are left unread.
        if (rs.next()) {
            s.setId(rs.getLong("ID"));
            s.setP_id(rs.getLong("P_ID"));
            s.setSizeName(rs.getString("SIZE_NAME"));
            s.setFormalName(rs.getString("FORMAL_NAME"));
            s.setWidth(rs.getDouble("WIDTH"));
            s.setBreadth(rs.getDouble("BREADTH"));
            s.setUnit(rs.getString("UNIT"));
            s.setIsActive(rs.getString("IS_ACTIVE"));
        }

        return s;
    }


}
