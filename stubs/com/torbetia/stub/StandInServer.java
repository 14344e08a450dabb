/*
 * Stand-in for the route-optimisation web service, which can't be had here; tests, the README's
 * example and anyone trying the library run against it. Its sign-in is a plain stand-in, and its
 * route solving hands on to jsprit (JspritSolver). Solved jobs are kept in memory only.
 */
package com.torbetia.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torbetia.api.bean.RestError;
import com.torbetia.api.bean.authentication.TokenResult;
import com.torbetia.api.bean.smartcargo.JobResult;
import com.torbetia.api.bean.smartcargo.JobsResult;
import com.torbetia.api.bean.smartcargo.request.Problem;
import com.torbetia.api.util.security.AESencrypt;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

public class StandInServer {

    private static final int PAGE_SIZE = 10;

    private final Properties config;
    private final String root;
    private final HttpServer server;
    private final ObjectMapper objectMapper = new ObjectMapper();
    private final Gson gson = new Gson();
    // The server's default executor runs one exchange at a time, so plain collections do.
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, JobResult> jobs = new LinkedHashMap<>();

    /**
     * Binds to the host and port of serviceUrl (port 0 takes a free one) and serves under its path.
     */
    public StandInServer(Properties config) throws IOException {
        this.config = config;
        URL url = new URL(config.getProperty("serviceUrl"));
        this.root = url.getPath();
        this.server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(root, this::handle);
    }

    /**
     * Starts serving and returns the port.
     */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Properties config = new Properties();
        try (FileInputStream in = new FileInputStream(args.length > 0 ? args[0] : "stub.properties")) {
            config.load(in);
        }
        System.out.println("Stand-in server listening on port " + new StandInServer(config).start());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(root.length());
            String method = exchange.getRequestMethod();
            String authentication = exchange.getRequestHeaders().getFirst("authentication");
            Map<String, String> form = form(exchange.getRequestBody());
            if (path.equals("authentication/token")) {
                allow(method, "POST");
                send(exchange, 200, token(form.get("publicKey"), authentication));
            } else if (!tokens.contains(authentication)) {
                throw new Failure(401, "UnauthorizedException", "a token this server issued is needed");
            } else if (path.equals("smart-cargo/resolve")) {
                allow(method, "POST");
                send(exchange, 200, resolve(form.get("problem")));
            } else if (path.equals("jobs/list")) {
                allow(method, "POST");
                send(exchange, 200, list(form.get("page")));
            } else if (path.startsWith("jobs/read/")) {
                allow(method, "GET");
                JobResult job = jobs.get(path.substring("jobs/read/".length()));
                if (job == null) {
                    throw new Failure(404, "NotFoundException", "no job has that uid");
                }
                send(exchange, 200, job);
            } else {
                throw new Failure(404, "NotFoundException", "no such path: " + path);
            }
        } catch (Failure failure) {
            send(exchange, failure.status, error(failure.type, failure.getMessage()));
        } catch (Exception e) {
            send(exchange, 500, error("Exception", String.valueOf(e)));
        }
    }

    /**
     * AccessTokenService sends the password AES-encrypted with secretKey, which always gives the
     * same text for the same password, so the configured one is encrypted alike and compared.
     */
    private TokenResult token(String publicKey, String authentication) throws Exception {
        if (!config.getProperty("publicKey").equals(publicKey)
                || !AESencrypt.encrypt(config.getProperty("password"), config.getProperty("secretKey")).equals(authentication)) {
            throw new Failure(401, "UnauthorizedException", "wrong public key or password");
        }
        TokenResult result = new TokenResult();
        result.setStatus(true);
        result.setToken(UUID.randomUUID().toString());
        tokens.add(result.getToken());
        return result;
    }

    private JobResult resolve(String problemJson) throws Failure {
        if (problemJson == null) {
            throw new Failure(400, "BadRequestException", "the problem param is missing");
        }
        Problem problem;
        try {
            problem = gson.fromJson(problemJson, Problem.class);
        } catch (JsonParseException e) {
            throw new Failure(400, "JSONMalformedException", e.getMessage());
        }
        JobResult job = new JobResult();
        try {
            job.setSolution(JspritSolver.solve(problem));
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new Failure(422, "ValidationErrorException", e.getMessage());
        }
        job.setStatus(true);
        job.setUid(UUID.randomUUID().toString());
        jobs.put(job.getUid(), job);
        return job;
    }

    /**
     * Pages count from 1. start and end are the page's offsets in all the kept jobs (end
     * exclusive), and count is the number of all the kept jobs.
     */
    private JobsResult list(String page) throws Failure {
        int number;
        try {
            number = page == null ? 1 : Integer.parseInt(page);
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number < 1) {
            throw new Failure(400, "BadRequestException", "page must be a whole number from 1");
        }
        List<JobResult> all = new ArrayList<>(jobs.values());
        int start = (int) Math.min((number - 1L) * PAGE_SIZE, all.size());
        int end = Math.min(start + PAGE_SIZE, all.size());
        JobsResult result = new JobsResult();
        result.setStatus(true);
        result.setStart(start);
        result.setEnd(end);
        result.setCount(all.size());
        result.setJobs(all.subList(start, end));
        return result;
    }

    private void allow(String method, String allowed) throws Failure {
        if (!method.equals(allowed)) {
            throw new Failure(405, "MethodNotAllowedException", method + " is not allowed here; use " + allowed);
        }
    }

    private static RestError error(String type, String message) {
        RestError error = new RestError();
        error.setType(type);
        error.setMessage(message);
        error.setDetail("");
        return error;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = objectMapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * Reads an application/x-www-form-urlencoded body.
     */
    private static Map<String, String> form(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = body.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, read);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static class Failure extends Exception {
        private final int status;
        private final String type;

        Failure(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }
}
