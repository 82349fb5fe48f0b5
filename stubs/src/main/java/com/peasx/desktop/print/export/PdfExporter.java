package com.peasx.desktop.print.export;

import com.peasx.desktop.print.db.PrintFormat;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * Stand-in for the report renderer's PDF export: instead of filling the template it writes the
 * document's values and item lines as plain text pages, with Apache PDFBox.
 */
public class PdfExporter {

    String template;
    String outPath;

    public PdfExporter(String template, String outPath) {
        this.template = template;
        this.outPath = outPath;
    }

    /**
     * Writes the PDF before returning; false when it cannot be written.
     */
    public boolean export(Map params, boolean withItems) {
        List<String> lines = PrintFormat.documentLines(new File(template).getName(), params);
        PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
        try (PDDocument doc = new PDDocument()) {
            for (int from = 0; from < lines.size(); from += 50) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(font, 10);
                    text.setLeading(14);
                    text.newLineAtOffset(50, 740);
                    for (String line : lines.subList(from, Math.min(from + 50, lines.size()))) {
                        text.showText(line.replaceAll("[^\\x20-\\x7E]", "?"));
                        text.newLine();
                    }
                    text.endText();
                }
            }
            doc.save(outPath);
            return true;
        } catch (IOException ex) {
            System.out.println("PdfExporter: " + ex.getMessage());
            return false;
        }
    }
}
