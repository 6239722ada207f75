package s9;

import com.elvishew.xlog.printer.file.writer.Writer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Log-file writer (kind 7) of the file printer: opens the file for append, writes each log line
 * followed by a newline and flushes it.
 */
public final class LogFileWriter extends Writer {
    private File file;
    private BufferedWriter out;

    public LogFileWriter(int kind) {
    }

    @Override
    public boolean open(File file) {
        close();
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new BufferedWriter(new FileWriter(file, true));
            this.file = file;
            return true;
        } catch (IOException e) {
            out = null;
            this.file = null;
            return false;
        }
    }

    @Override
    public boolean isOpened() {
        return out != null;
    }

    @Override
    public File getOpenedFile() {
        return file;
    }

    @Override
    public String getOpenedFileName() {
        return file == null ? null : file.getName();
    }

    @Override
    public void appendLog(String log) {
        if (out == null) {
            return;
        }
        try {
            out.write(log);
            out.newLine();
            out.flush();
        } catch (IOException e) {
            // A failed write drops this line; the file stays open for the next one.
        }
    }

    @Override
    public boolean close() {
        boolean closed = true;
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                closed = false;
            }
        }
        out = null;
        file = null;
        return closed;
    }
}
