/*
 * Names the bank and UPI columns of the COMPANY_INFO table as string constants whose values equal
 * their names, each with its SQL type text.
 */
package px.press.db.schema.tables.utility;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "COMPANY_INFO")
public interface T__CompanyInfo {

   /**
    * ID is a plain BIGINT with no identity clause, so the inserting code supplies it, just as it
    * does for COMPANY.
    */
   @DataType(type = "BIGINT")
   public static final String ID = "ID";

   @DataType(type = "VARCHAR(100)")
   public static final String BANK_AC_NUMBER = "BANK_AC_NUMBER";

   @DataType(type = "VARCHAR(100)")
   public static final String BANK_NAME = "BANK_NAME";

   @DataType(type = "VARCHAR(100)")
   public static final String BANK_AC_HOLDER = "BANK_AC_HOLDER";

   @DataType(type = "VARCHAR(100)")
   public static final String BANK_BRANCH_NAME = "BANK_BRANCH_NAME";

   @DataType(type = "VARCHAR(100)")
   public static final String BANK_IFSC = "BANK_IFSC";

   @DataType(type = "VARCHAR(100)")
   public static final String BANK_UPI_ID = "BANK_UPI_ID";

   @DataType(type = "VARCHAR(100)")
   public static final String BANK_UPI_HOLDER = "BANK_UPI_HOLDER";

}
