/*
 * Reports whether any job master row has the given serial number and IO type, using DbLoader with
 * a callback that sets the exists field, which a lambda can assign where a captured local could
 * not be.
 */
package lornefen.press.jobs.save;

import app.db.query.DbLoader;

import java.sql.SQLException;

import lornefen.press.jobs.loaders.queries.Q_JobMaster;

public class VoucherNo implements Q_JobMaster {

	public boolean vchNoExists(int slNo, String ioType){
		exists = false;
		DbLoader loader = new DbLoader().setQuery("SELECT ID FROM JOB_MASTER WHERE SL_NO = ? AND IO_TYPE = ?").bindParam(1, slNo).bindParam(2, ioType);
		loader.load(rs ->{
			try{
				if(rs.next()){
					exists = true;
				}
			}
			catch(SQLException ex){
				System.out.println("Error: InvoiceLoader::invoiceNoExists" + ex.toString());
			}
		});
		return exists;
	}
	
	/**
	 * Reset by each check.
	 */
	boolean exists = false;
}
