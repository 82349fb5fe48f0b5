/*
 * Totals a list of JobMaster records: BigDecimal sums of the total, tax and grand-total amounts,
 * the number of distinct ledger IDs, and the record count. sum must run before the getters, which
 * otherwise return null totals and zero counts.
 */
package lornefen.press.jobs.loaders.job;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import px.press.db.models.JobMaster;

public class JMaster_Sum {
    
    private BigDecimal itemTotal, taxTotal, grandTotal;
    private int partyCount, invoiceCount;
    
    public JMaster_Sum () {
    }
    
    public void sum(ArrayList<JobMaster> jList) {
        
        // Totals are reset on each call, so a second call replaces the earlier results rather than
        // adding to them; an empty list gives zeros.
        itemTotal  = BigDecimal.ZERO;
        taxTotal   = BigDecimal.ZERO;
        grandTotal = BigDecimal.ZERO;
        List<Long> pList = new ArrayList<>();
        
        for (JobMaster jMaster : jList) {
            itemTotal  = itemTotal.add( new BigDecimal( jMaster.getTotalAmount()) );
            taxTotal   = taxTotal.add( new BigDecimal( jMaster.getTaxAmount()) );
            grandTotal = grandTotal.add( new BigDecimal( jMaster.getGrandTotal() ));
            pList.add( jMaster.getLedgerId() );
        }
        // Duplicate IDs collapse in the set: ledger IDs 5, 5 and 7 give partyCount 2, while
        // invoiceCount is 3.
        partyCount   = new HashSet<Long>(pList).size();
        invoiceCount = jList.size();
    }
    
    public BigDecimal getItemTotal () { return itemTotal; }
    public BigDecimal getTaxTotal  () { return taxTotal; }
    public BigDecimal getGrandTotal() { return grandTotal; }
    public int getPartyCount   () { return partyCount; }
    public int getInvoiceCount () { return invoiceCount; }
}
