package com.evdatia.hkgt_app;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the backend stand-in (stubs/backend) once per test run, in its own JVM, and resets it. */
public final class StandIn {
    private StandIn() {
    }

    /** The process is kept in a system property's JVM-wide map, since Robolectric loads test classes per sandbox. */
    public static synchronized void start() throws Exception {
        if (System.getProperties().get("standin.process") != null) return;
        String ip = System.getProperty("standin.ip", "127.0.0.1");
        new File(System.getProperty("standin.data")).mkdirs();
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("standin.cp"), "standin.Server", ip, "443",
                System.getProperty("standin.keystore"), System.getProperty("standin.seed"),
                System.getProperty("standin.data"))
                .redirectErrorStream(true)
                .redirectOutput(new File(System.getProperty("standin.data"), "../server.log"))
                .start();
        System.getProperties().put("standin.process", p);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            p.destroy();
            try {
                p.waitFor();
            } catch (InterruptedException ignored) {
            }
        }));
        for (int i = 0; i < 300; i++) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(ip, 443), 200);
                return;
            } catch (Exception e) {
                if (!p.isAlive()) throw new IllegalStateException("stand-in exited: " + p.exitValue());
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stand-in did not start");
    }

    /** Reloads the stand-in's seed data. */
    public static void reset() throws Exception {
        call("POST", "__reset");
    }

    /** One plain call to the stand-in (no session), e.g. to read a file it serves; returns the HTTP status. */
    public static int call(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://service.example/hkgt/" + path).openConnection();
        c.setRequestMethod(method);
        if (method.equals("POST")) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(new byte[0]);
            }
        }
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }

    /** The stand-in's data folder (its SMS outbox and the files it serves). */
    public static Path data() {
        return Path.of(System.getProperty("standin.data"));
    }

    /** The content of a file the stand-in serves at the URL. */
    public static String file(String url) throws Exception {
        return read(data().resolve("files").resolve(url.substring(url.indexOf("/files/") + 7)));
    }

    public static String read(Path p) throws Exception {
        return Files.exists(p) ? Files.readString(p) : "";
    }
}
