// Stand-in (test class path only): the files the servers' lists point at. /files/<name>.png is a
// small image and /files/<name>.wav a short tone, both made from the name; /pages/<name> is a page
// from data/pages.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class GeneratedFiles {
    private GeneratedFiles() {
    }

    static void serve(HttpExchange exchange, String kind, String name) throws IOException {
        byte[] page = kind.equals("pages") ? LocalServer.readFile("pages/" + name) : null;
        if (page != null) {
            LocalServer.send(exchange, 200, "text/html; charset=utf-8", page);
        } else if (kind.equals("files") && name.endsWith(".png")) {
            LocalServer.send(exchange, 200, "image/png", image(name.hashCode()));
        } else if (kind.equals("files") && name.endsWith(".wav")) {
            LocalServer.send(exchange, 200, "audio/wav", tone(220 + Math.floorMod(name.hashCode(), 660)));
        } else {
            LocalServer.send(exchange, 404, "text/plain", "no such file: " + name);
        }
    }

    /** A 64x64 disc of a colour taken from the seed on a lighter ground. */
    private static byte[] image(int seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = new Color(seed & 0xffffff);
        g.setColor(color.brighter().brighter());
        g.fillRect(0, 0, 64, 64);
        g.setColor(color);
        g.fillOval(8, 8, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Half a second of a sine tone, 8 kHz 8-bit mono WAV. */
    private static byte[] tone(int hertz) {
        int samples = 4000;
        byte[] wav = new byte[44 + samples];
        String[] tags = {"RIFF", "WAVE", "fmt ", "data"};
        int[] at = {0, 8, 12, 36};
        for (int t = 0; t < 4; t++) {
            for (int i = 0; i < 4; i++) {
                wav[at[t] + i] = (byte) tags[t].charAt(i);
            }
        }
        int[][] fields = {{4, 36 + samples, 4}, {16, 16, 4}, {20, 1, 2}, {22, 1, 2}, {24, 8000, 4},
                {28, 8000, 4}, {32, 1, 2}, {34, 8, 2}, {40, samples, 4}};
        for (int[] field : fields) {
            for (int i = 0; i < field[2]; i++) {
                wav[field[0] + i] = (byte) (field[1] >> (8 * i));
            }
        }
        for (int i = 0; i < samples; i++) {
            wav[44 + i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * hertz * i / 8000.0));
        }
        return wav;
    }
}
