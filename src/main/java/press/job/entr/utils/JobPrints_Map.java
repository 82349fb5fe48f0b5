/*
 * Builds the parameter map a print or PDF format fills from: job master values under MASTER_ keys
 * and the party ledger, loaded by the master's ledger id, under LEDGER_ keys. The master is taken
 * from the component at construction, so a map built later still reads that same object.
 */
package press.job.entr.utils;

import accounts.db.ledger.loader.LedgerLoader;
import accounts.models.Ledgers;

import app.utils.xtra.DateTimes;
import app.utils.xtra.Decimals;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.JobMaster;

public class JobPrints_Map {
	JobMaster master;
	JobComponent comp;

	public JobPrints_Map(JobComponent comp) {
		this.comp = comp;
		this.master = comp.getMaster();
	}

	public Map getMaps() {

		Ledgers ledger = new LedgerLoader().getLedger(master.getLedgerId());
		Map map = new HashMap<>();

		// JOB MASTER
		map.put("ID", master.getId());
		map.put("MASTER_FY", master.getFy());
		map.put("MASTER_SL_NO", master.getSlNo());
		map.put("MASTER_PREFIX", master.getPrefix());
		map.put("MASTER_JOB_NO", master.getJobNo());
		map.put("MASTER_JOB_DATE", new DateTimes().getStrDate(master.getJobDate()));
		map.put("MASTER_ORDER_NO", master.getOrderNo());
		map.put("MASTER_ORDER_DATE", master.getOrderDate());
		map.put("MASTER_TOTAL_AMOUNT", Decimals.get2(master.getTotalAmount()));
		map.put("MASTER_GRAND_TOTAL", Decimals.get2(master.getGrandTotal()));
		// N when the ledger's state, lowercased, equals the company's state string as stored, else
		// Y; a ledger state of Kerala matches only a company state stored as kerala.
		map.put("MASTER_INTER_STATE", ledger.getState().toLowerCase().equals(Application.getCompany().getState()) ? "N" : "Y");
		map.put("MASTER_PAID", Decimals.get2(master.getPaid()));
		map.put("MASTER_BALANCE", Decimals.get2(master.getBalance()));
		// MASTER_ name, address and phone are the job's delivery fields, while the LEDGER_ ones
		// below come from the ledger record.
		map.put("MASTER_NAME", master.getDeliverTo());
		map.put("MASTER_ADDRESS", master.getDeliveryAddress());
		map.put("MASTER_PHONE_NO", master.getDeliveryContact());
		map.put("MASTER_NOTE", master.getDeliveryNote());
		
		// LEDGER
		map.put("LEDGER_NAME", ledger.getLedgerName());
		map.put("LEDGER_ADDRESS", ledger.getAddress());
		map.put("LEDGER_PHONE_NO", ledger.getPhoneNo());
		map.put("LEDGER_CITY", ledger.getCity());
		map.put("LEDGER_STATE", ledger.getState());
		map.put("LEDGER_GSTN", ledger.getGstn());

		return map;

	}

}
