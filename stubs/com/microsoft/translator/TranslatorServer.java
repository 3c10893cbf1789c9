// Stand-in for the Microsoft Translator service and its sign-in, which can't be reached from here.
// It listens on loopback and is reached as the JVM's http and https proxy: the sign-in (a CONNECT,
// then TLS with a key made at start) gives a token to any client; Translate goes word by word
// between Russian and English with a small word list and keeps unknown words.
package com.microsoft.translator;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class TranslatorServer {

    private static final String SIGN_IN = "datamarket.accesscontrol.windows.net";
    private static final String PASSWORD = "stand-in";
    /** Pairs of a Russian word and its English one. */
    private static final String[] WORDS = {
        "привет", "hello", "мир", "world", "я", "I", "люблю", "love", "кошка", "cat", "собака", "dog",
    };

    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final KeyStore keys;
    private final SSLContext tls = SSLContext.getInstance("TLS");

    public TranslatorServer() throws Exception {
        String store = Files.createTempDirectory("translator") + "/keys.p12";
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "EC",
                "-keystore", store, "-storepass", PASSWORD, "-dname", "CN=" + SIGN_IN, "-ext", "san=dns:" + SIGN_IN)
                .start().waitFor();
        keys = KeyStore.getInstance(new File(store), PASSWORD.toCharArray());
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, PASSWORD.toCharArray());
        tls.init(managers.getKeyManagers(), null, null);
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Holds the certificate that a client is to trust. */
    public KeyStore keys() {
        return keys;
    }

    private void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                String request = read(socket.getInputStream());
                if (request.startsWith("CONNECT ")) {
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes(UTF_8));
                    SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, 0, false);
                    secure.setUseClientMode(false);
                    read(secure.getInputStream());
                    // Any client gets a token here; the real service checks the client's
                    // credentials first.
                    reply(secure.getOutputStream(), "{\"access_token\":\"" + System.nanoTime() + "\",\"expires_in\":\"600\"}");
                    secure.close();
                } else {
                    translate(socket.getOutputStream(), request.split(" ")[1]);
                }
            } catch (Exception e) {
                // gives that connection up
            }
        }
    }

    /** Reads a request to the end of its body and returns its first line. */
    @SuppressWarnings("deprecation")
    private static String read(InputStream raw) throws Exception {
        DataInputStream in = new DataInputStream(raw);
        String request = in.readLine();
        int length = 0;
        for (String line; !(line = in.readLine()).isEmpty(); ) {
            if (line.regionMatches(true, 0, "content-length:", 0, 15)) {
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        in.readNBytes(length);
        return request;
    }

    /** Answers a Translate request with its text translated word by word. */
    private static void translate(OutputStream out, String uri) throws Exception {
        boolean fromRussian = uri.contains("&from=ru&");
        StringBuilder translated = new StringBuilder();
        for (String word : URLDecoder.decode(uri.replaceAll(".*&text=", ""), UTF_8).split("(?<=\\s)|(?=\\s)")) {
            String found = word;
            // Unknown words come back unchanged, and punctuation stays attached to its word, so
            // "мир," is not translated.
            for (int i = fromRussian ? 0 : 1; i < WORDS.length; i += 2) {
                found = WORDS[i].equalsIgnoreCase(word) ? WORDS[i ^ 1] : found;
            }
            translated.append(found);
        }
        reply(out, "\"" + translated.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"");
    }

    private static void reply(OutputStream out, String json) throws Exception {
        byte[] body = json.getBytes(UTF_8);
        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
        out.write(body);
        out.flush();
    }
}
