// Stand-in for the results server that the app reads (not to be had here). It serves the results
// page (/lottery/weblotteryresult.php: table.stats, a row a draw with its name, its dd/MM/yyyy
// date, a link and the result's format) and each draw's result as a PDF written with iText
// (/lottery/result.php?id=N), both built on each request from the draws in a data file:
// stubs/results.txt, a line a draw, name|date|prize numbers separated by commas.
package resultsserver;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ResultsServer {
    private final Path data;
    private final HttpServer server;

    /** Starts serving the draws in the data file on a free port of this machine's loopback. */
    public ResultsServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/lottery/weblotteryresult.php", exchange ->
                send(exchange, 200, "text/html; charset=utf-8", page().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/lottery/result.php", this::result);
        server.start();
    }

    /** The address that the app's setting takes: http://127.0.0.1:port */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private List<String[]> draws() throws IOException {
        List<String[]> draws = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                draws.add(line.split("\\|"));
            }
        }
        return draws;
    }

    private String page() throws IOException {
        StringBuilder html = new StringBuilder("<html><body><table class=\"stats\">"
                + "<tr><th>Lottery</th><th>Date</th><th>Result</th><th>Format</th></tr>");
        List<String[]> draws = draws();
        for (int i = 0; i < draws.size(); i++) {
            html.append("<tr><td>").append(draws.get(i)[0]).append("</td><td>").append(draws.get(i)[1])
                    .append("</td><td><a href=\"result.php?id=").append(i + 1).append("\">View</a></td><td>PDF</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    private void result(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        List<String[]> draws = draws();
        int id = query != null && query.matches("id=\\d{1,9}") ? Integer.parseInt(query.substring(3)) : 0;
        if (id < 1 || id > draws.size()) {
            send(exchange, 404, "text/plain", "No such draw".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] draw = draws.get(id - 1);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, pdf);
            document.open();
            document.add(new Paragraph(draw[0] + " lottery result"));
            document.add(new Paragraph("Draw date: " + draw[1]));
            String[] numbers = draw[2].split(",");
            for (int prize = 0; prize < numbers.length; prize++) {
                document.add(new Paragraph("Prize " + (prize + 1) + ": " + numbers[prize].trim()));
            }
            document.close();
        } catch (DocumentException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "application/pdf", pdf.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
