/*
 * Stand-in for the app's JSON API server at https://scores-api.example (not the real server): a
 * small HTTP server on 127.0.0.1, JDK only, that serves a data folder and counts votes. The app
 * reaches it when the system property icc.api.host names it (for example 127.0.0.1:8123).
 *
 * Path mapping: the request path with its leading and trailing slashes trimmed, p, is answered
 * with <data>/p.json if that file exists, else with the file <data>/p, else 404. So /config/ is
 * config.json, /teams/t20/ is teams/t20.json and /images/tile.png is images/tile.png. The
 * Content-Type follows the file's extension. A path with a ".." segment is 404.
 *
 * Votes: /vote/<poll>/<option>/ counts one vote when polls.json (the shape the app's polls list
 * has: {"response":[{"id":..,"options":[{"id":..},..]},..]}) holds that poll with that option.
 * Counts are kept in <data>/votes.properties under the key <poll>/<option>. The answer is
 * {"error":{"code":0,"message":""}}, or code 1 for an unknown poll and 2 for an unknown option.
 *
 * Standalone: java stubs/server/com/renvifen/icc/stub/ApiServer.java <data folder> <port>
 */
package com.renvifen.icc.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class ApiServer {
  private final File dataDir;
  private HttpServer server;

  public ApiServer(File dataDir) {
    this.dataDir = dataDir;
  }

  /**
   * Starts serving on 127.0.0.1 at the port; 0 takes a free one (see getPort).
   */
  public ApiServer start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
    return this;
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /**
   * The votes counted so far for the poll's option, as stored in the data folder.
   */
  public synchronized int votes(String poll, String option) throws IOException {
    return Integer.parseInt(loadVotes().getProperty(poll + "/" + option, "0"));
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
    List<String> parts = Arrays.asList(path.split("/"));
    if (parts.size() == 3 && parts.get(0).equals("vote")) {
      send(exchange, 200, "application/json; charset=utf-8", vote(parts.get(1), parts.get(2)).getBytes(StandardCharsets.UTF_8));
      return;
    }
    File json = new File(dataDir, path + ".json");
    File raw = new File(dataDir, path);
    if (path.isEmpty() || parts.contains("..")) {
      send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    } else if (json.isFile()) {
      send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(json.toPath()));
    } else if (raw.isFile()) {
      send(exchange, 200, contentType(raw.getName()), Files.readAllBytes(raw.toPath()));
    } else {
      send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }
  }

  private synchronized String vote(String poll, String option) throws IOException {
    Map<?, ?> found = null;
    File polls = new File(dataDir, "polls.json");
    if (polls.isFile()) {
      Object root = new JsonReader(new String(Files.readAllBytes(polls.toPath()), StandardCharsets.UTF_8)).read();
      for (Object item : (List<?>) ((Map<?, ?>) root).get("response")) {
        if (poll.equals(((Map<?, ?>) item).get("id"))) {
          found = (Map<?, ?>) item;
        }
      }
    }
    if (found == null) {
      return "{\"error\":{\"code\":1,\"message\":\"Unknown poll\"}}";
    }
    boolean known = false;
    for (Object item : (List<?>) found.get("options")) {
      known |= option.equals(((Map<?, ?>) item).get("id"));
    }
    if (!known) {
      return "{\"error\":{\"code\":2,\"message\":\"Unknown option\"}}";
    }
    Properties votes = loadVotes();
    String key = poll + "/" + option;
    votes.setProperty(key, String.valueOf(Integer.parseInt(votes.getProperty(key, "0")) + 1));
    try (OutputStream out = new FileOutputStream(new File(dataDir, "votes.properties"))) {
      votes.store(out, "Votes counted by the API stand-in server, <poll>/<option>=count");
    }
    return "{\"error\":{\"code\":0,\"message\":\"\"}}";
  }

  private Properties loadVotes() throws IOException {
    Properties votes = new Properties();
    File file = new File(dataDir, "votes.properties");
    if (file.isFile()) {
      try (InputStream in = new FileInputStream(file)) {
        votes.load(in);
      }
    }
    return votes;
  }

  private static String contentType(String name) {
    String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    switch (ext) {
      case "json": return "application/json; charset=utf-8";
      case "png": return "image/png";
      case "jpg": case "jpeg": return "image/jpeg";
      case "gif": return "image/gif";
      case "mp3": return "audio/mpeg";
      case "mp4": return "video/mp4";
      case "html": return "text/html; charset=utf-8";
      case "txt": return "text/plain; charset=utf-8";
      default: return "application/octet-stream";
    }
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /**
   * Reads JSON into maps, lists, strings, numbers (Double), booleans and null.
   */
  private static final class JsonReader {
    private final String text;
    private int pos;

    JsonReader(String text) {
      this.text = text;
    }

    Object read() {
      skipSpace();
      char c = text.charAt(pos);
      if (c == '{') {
        Map<String, Object> map = new LinkedHashMap<>();
        pos++;
        skipSpace();
        if (text.charAt(pos) == '}') {
          pos++;
          return map;
        }
        do {
          skipSpace();
          String key = (String) read();
          skipSpace();
          pos++; // ':'
          map.put(key, read());
          skipSpace();
        } while (text.charAt(pos++) == ',');
        return map;
      }
      if (c == '[') {
        List<Object> list = new ArrayList<>();
        pos++;
        skipSpace();
        if (text.charAt(pos) == ']') {
          pos++;
          return list;
        }
        do {
          list.add(read());
          skipSpace();
        } while (text.charAt(pos++) == ',');
        return list;
      }
      if (c == '"') {
        StringBuilder s = new StringBuilder();
        for (pos++; text.charAt(pos) != '"'; pos++) {
          char ch = text.charAt(pos);
          if (ch == '\\') {
            ch = text.charAt(++pos);
            if (ch == 'u') {
              ch = (char) Integer.parseInt(text.substring(pos + 1, pos + 5), 16);
              pos += 4;
            } else {
              ch = "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(ch));
            }
          }
          s.append(ch);
        }
        pos++;
        return s.toString();
      }
      int start = pos;
      while (pos < text.length() && ",]} \t\r\n".indexOf(text.charAt(pos)) < 0) {
        pos++;
      }
      String word = text.substring(start, pos);
      if (word.equals("true") || word.equals("false")) {
        return Boolean.valueOf(word);
      }
      return word.equals("null") ? null : Double.valueOf(word);
    }

    private void skipSpace() {
      while (Character.isWhitespace(text.charAt(pos))) {
        pos++;
      }
    }
  }

  public static void main(String[] args) throws IOException {
    ApiServer server = new ApiServer(new File(args[0])).start(Integer.parseInt(args[1]));
    System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + server.getPort());
  }
}
