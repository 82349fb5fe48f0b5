/*
 * Holds one paper type row made of ID, TYPE_NAME and IS_ACTIVE. Unlike PaperCompany it has no
 * @Table tag, and its package-private fields start as 0, an empty string and "Y".
 */
package px.press.db.models;

import app.db.schema.Column;

public class PaperTypes
{
    long id = 0;
    String typeName = "";
    String isActive = "Y";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "TYPE_NAME")
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public long getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getIsActive() {
        return isActive;
    }
}
