/*
 * Holds a single package-private boolean flag, false by default.
 */
package lornefen.press.jobs.loaders.invoice;

public class InvoiceLoader {
    
    boolean exists = false;
}
