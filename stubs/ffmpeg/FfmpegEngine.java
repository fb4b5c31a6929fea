// Stand-in for the ffmpeg library that the app's runner drives (none is served for the JVM): it runs
// Debian's ffmpeg on the command string the app builds and reports progress and the end.
package ffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FfmpegEngine {

    /** What a run reports: progress in percent of the input's duration, then the exit code and log. */
    public interface Listener {
        void onProgress(int percent);

        void onEnd(int returnCode, String log);
    }

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private FfmpegEngine() {
    }

    /** Splits a command as the app writes it: arguments between spaces, a path with spaces in double quotes. */
    public static List<String> split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        boolean quoted = false;
        for (char c : command.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ' ' && !quoted) {
                if (arg.length() > 0) {
                    args.add(arg.toString());
                }
                arg.setLength(0);
            } else {
                arg.append(c);
            }
        }
        if (arg.length() > 0) {
            args.add(arg.toString());
        }
        return args;
    }

    /** Runs the command on this thread and returns ffmpeg's exit code; the listener hears progress and the end. */
    public static int run(String command, Listener listener) {
        List<String> args = new ArrayList<>(List.of("ffmpeg", "-hide_banner", "-nostdin"));
        args.addAll(split(command));
        StringBuilder log = new StringBuilder();
        int code;
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            double duration = 0;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    log.append(line).append('\n');
                    Matcher d = DURATION.matcher(line);
                    if (duration == 0 && d.find()) {
                        duration = seconds(d);
                    }
                    Matcher t = TIME.matcher(line);
                    if (duration > 0 && t.find()) {
                        listener.onProgress((int) Math.min(100, seconds(t) * 100 / duration));
                    }
                }
            }
            code = process.waitFor();
        } catch (IOException e) {
            log.append(e);
            code = -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = 255;
        }
        listener.onEnd(code, log.toString());
        return code;
    }

    /** Runs the command on a thread of its own; the listener is called from that thread. */
    public static Thread execute(String command, Listener listener) {
        Thread thread = new Thread(() -> run(command, listener), "ffmpeg");
        thread.start();
        return thread;
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
