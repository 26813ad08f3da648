package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServers.first;
import static stubs.server.StubServers.params;
import static stubs.server.StubServers.send;

/**
 * Replacement of the Fitbit Web API: oauth2/token hands out tokens for the data set's account
 * (authorization_code with any code, refresh_token with any refresh token; client credentials are
 * not checked), and the daily steps time series answers only tokens it handed out.
 */
final class FitbitApi {

    private static final Pattern STEPS = Pattern.compile(
            "/1/user/([^/]*)/activities/steps/date/([^/]+)/([^/]+)\\.json");

    private final DataSet data;
    private final Set<String> issued = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    FitbitApi(DataSet data) {
        this.data = data;
    }

    /** POST oauth2/token with grant_type and code or refresh_token, in the query or the form body. */
    void token(HttpExchange exchange) throws Exception {
        Map<String, List<String>> p = params(exchange);
        String grant = first(p, "grant_type");
        String proof = "authorization_code".equals(grant) ? first(p, "code")
                : "refresh_token".equals(grant) ? first(p, "refresh_token") : null;
        if (proof == null || proof.isEmpty()) {
            send(exchange, 400, errors("invalid_grant", "Missing or unsupported grant: " + grant));
            return;
        }
        String access = "stub-at-" + UUID.randomUUID();
        issued.add(access);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", access);
        // Tokens stay in issued for the life of this server, so they never expire despite
        // expires_in; the real service rejects an access token once it has expired.
        out.put("expires_in", 28800);
        out.put("refresh_token", "stub-rt-" + UUID.randomUUID());
        out.put("scope", "activity");
        out.put("token_type", "Bearer");
        out.put("user_id", data.fitbitUser);
        send(exchange, 200, out);
    }

    /**
     * GET 1/user/{user}/activities/steps/date/{date}/{period}.json, date "today" or yyyy-MM-dd,
     * period 1d, 7d, 30d, 1w, 1m, 3m, 6m, 1y or an end date: one entry a day, oldest first. A month
     * is 31 days, so 1m is the date and the 30 days before it, the month the app's history reads.
     */
    void steps(HttpExchange exchange) throws Exception {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !issued.contains(auth.substring(7))) {
            send(exchange, 401, errors("invalid_token", "Access token invalid: " + auth));
            return;
        }
        Matcher m = STEPS.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            send(exchange, 404, errors("not_found", "The API you are requesting could not be found."));
            return;
        }
        if (!m.group(1).equals("-") && !m.group(1).equals(data.fitbitUser)) {
            send(exchange, 403, errors("insufficient_permissions", "No access to user " + m.group(1)));
            return;
        }
        // "today" and the days-ago lookup use this machine's default time zone, whereas Fitbit
        // resolves dates in the user's own time zone.
        LocalDate today = LocalDate.now();
        LocalDate start, end;
        try {
            LocalDate date = m.group(2).equals("today") ? today : LocalDate.parse(m.group(2));
            String period = m.group(3);
            if (period.matches("\\d+[dwmy]")) {
                int n = Integer.parseInt(period.substring(0, period.length() - 1));
                char unit = period.charAt(period.length() - 1);
                end = date;
                start = unit == 'd' ? date.minusDays(n) : unit == 'w' ? date.minusWeeks(n)
                        : unit == 'm' ? date.minusDays(31L * n) : date.minusYears(n);
                start = start.plusDays(1);
            } else {
                start = date;
                end = period.equals("today") ? today : LocalDate.parse(period);
            }
        } catch (DateTimeParseException e) {
            send(exchange, 400, errors("validation", "Invalid date or period: " + e.getParsedString()));
            return;
        }
        List<Object> days = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            long ago = ChronoUnit.DAYS.between(d, today);
            int steps = ago >= 0 && ago < data.stepsByDaysAgo.size() ? data.stepsByDaysAgo.get((int) ago) : 0;
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("dateTime", d.toString());
            day.put("value", String.valueOf(steps));
            days.add(day);
        }
        send(exchange, 200, Collections.singletonMap("activities-steps", days));
    }

    private static Map<String, Object> errors(String type, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("errorType", type);
        e.put("message", message);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errors", Collections.singletonList(e));
        out.put("success", false);
        return out;
    }
}
