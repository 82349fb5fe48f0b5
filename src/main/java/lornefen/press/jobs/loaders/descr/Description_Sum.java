/*
 * Computes summary figures for a list of job descriptions: item, tax and grand totals, the number
 * of distinct ledgers, and the number of entries. Call sum first; before that, the totals are null
 * and the counts are zero.
 */
package lornefen.press.jobs.loaders.descr;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import px.press.db.models.JobDescription;

public class Description_Sum {

    public void sum(ArrayList<JobDescription> jList) {
        // The totals are reset here, so each call reflects only the list passed in.
        itemTotal  = BigDecimal.ZERO;
        taxTotal   = BigDecimal.ZERO;
        grandTotal = BigDecimal.ZERO;
        
        List<Long> pList = new ArrayList<>();
        
        for(JobDescription desc : jList) {
            itemTotal  = itemTotal.add( new BigDecimal(desc.getItemTotal()) );
            taxTotal   = taxTotal.add( new BigDecimal(desc.getTaxAmount()) );
            grandTotal = grandTotal.add(new BigDecimal(desc.getTotalAmount()));
            pList.add(desc.getLedgerId());
        }
        
        // Duplicate ledger ids are collapsed. For example, ids [5, 5, 9] give a partyCount of 2
        // and an invoiceCount of 3, and an empty list gives zero for both.
        partyCount = new HashSet<>(pList).size();
        invoiceCount = jList.size();
    }
    
    
    
    public BigDecimal getItemTotal() {
        return itemTotal;
    }
    
    
    public BigDecimal getTaxTotal() {
        return taxTotal;
    }
    
    
    public BigDecimal getGrandTotal() {
        return grandTotal;
    }


    public int getPartyCount() {
        return partyCount;
    }
    

    public int getInvoiceCount() {
        return invoiceCount;
    }
    
    
    private BigDecimal itemTotal;
    private BigDecimal taxTotal; 
    private BigDecimal grandTotal;
    private int partyCount;
    private int invoiceCount;
    
}
