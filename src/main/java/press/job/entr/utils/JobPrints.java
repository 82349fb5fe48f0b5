/*
 * Turns the current job into printed output: each method builds its parameters with JobPrints_Map
 * and looks up the default print format for the document kind. printJob and printQuotation open a
 * preview through WindowOpener on the given frame, while savePDF exports straight to a PDF file.
 */
package press.job.entr.utils;

import com.peasx.desktop.print.db.PrintFormat;
import com.peasx.desktop.print.export.PdfExporter;
import com.peasx.desktop.print.preview.ui.PrintPreview;

import java.util.Map;

import javax.swing.JInternalFrame;

import uiAction.win.WindowOpener;

public class JobPrints {

	JobComponent comp;
	JInternalFrame frame;

	public JobPrints(JInternalFrame frame, JobComponent comp) {
		this.frame = frame;
		this.comp = comp;
	}

	public void printJob() {

		Map map = new JobPrints_Map(comp).getMaps();
		String fileName = PrintFormat.getDefaultFormat("job_order");
		PrintPreview preview = new PrintPreview("job_order", fileName, map, true);
		new WindowOpener(frame).OpenDown(preview);
	}

	public void printQuotation() {
		Map map = new JobPrints_Map(comp).getMaps();
		String fileName = PrintFormat.getDefaultFormat("quotation");
		PrintPreview preview = new PrintPreview("quotation", fileName, map, true);
		new WindowOpener(frame).OpenDown(preview);
	}

	public void savePDF(String formatType) {
		Map map = new JobPrints_Map(comp).getMaps();
		String fileName = PrintFormat.getDefaultFormat(formatType);
		
		// The output name is fixed, so every export targets the same document.pdf; the format file
		// is looked up under info/print/.
		PdfExporter exporter = new PdfExporter("info/print/" + fileName, "document.pdf");
		exporter.export(map, true);
	}

}
