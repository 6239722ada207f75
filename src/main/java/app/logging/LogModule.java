package app.logging;

import a8.d0_2;
import a8.e0_2;

import android.os.Environment;

import androidx.lifecycle.l0_2;

import j5.e_2;
import j5.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;

import qb.i_2;

import gms.client.k_2;

import s9.s_2;

import xa.m_2;

public final class LogModule {
    public final u5.a_2 formatter = new u5.a_2();
    public final i5.a_2 config;
    public final m_2 lazyLogger;

    public LogModule(y4.a_2 remoteConnection) {
        i5.a_2 builder = new i5.a_2();

        builder.a = Integer.MIN_VALUE;
        builder.b_2 = "AltoService";
        builder.e = false;

        this.config = builder.a();

        l0_2 instance = new l0_2(16, this);

        this.lazyLogger = new m_2(instance);
    }

    public final v5.c_2 createLogger(String folder, String suffix) {
        // This pattern yields the four tokens d, t, L and m, matching the initial capacity below.
        String pattern2 = "{d} {t} {L}: {m}";
        String tag = "AltoService_".concat(suffix);
        String getLogPath;
        // When P(folder) holds, files go straight into the log directory. Otherwise they go into a
        // subfolder named by folder.
        if (i_2.P(folder)) {
            getLogPath = getLogDirectory();
        } else {
            getLogPath = getLogDirectory() + File.separator + folder;
        }

        e0_2 logger = new e0_2(3);
        logger.b_2 = getLogPath;
        logger.c = new x7.c_2(tag);
        uc.a_2 fileFactory = new uc.a_2();
        logger.d_2 = new s5.a_2(fileFactory);

        // Prepare the base printer
        f_2 baseFormat = new f_2();
        ArrayList formatTokens = new ArrayList(4);

        Matcher matcher = f_2.b.matcher(pattern2);
        while(matcher.find()){
            formatTokens.add(matcher.group(1));
        }
        // Each {token} of the pattern becomes one part; unknown tokens are skipped
        ArrayList partList = new ArrayList(formatTokens.size());
        Iterator iterator = formatTokens.iterator();
        while (iterator.hasNext()) {
            String innerPattern = (String) iterator.next();
            // The literal is rebuilt from the untrimmed token, while matching uses the trimmed
            // one.
            String literal = k_2.b("{", innerPattern, "}");
            String analysedPattern = innerPattern.trim();
            boolean startsWith = analysedPattern.startsWith("d ");
            e_2 part = null;
            j5.b datePart;
            // "d <format>" sets a custom date format. A bare "d" uses the default.
            if (startsWith && analysedPattern.length() > 2) {
                String substring = analysedPattern.substring(2);
                datePart = new j5.b(literal, substring);
            } else if (analysedPattern.equals("d")) {
                datePart = new j5.b(literal, "yyyy-MM-dd HH:mm:ss.SSS");
            } else {
                datePart = null;
            }
            if (datePart != null) {
                part = datePart;
            } else {
                e_2 levelPart;
                // "l" and "L" differ only in the boolean flag. "t" and "m" are both j5.d, with
                // kinds 1 and 0.
                if (analysedPattern.equals("l")) {
                    levelPart = new j5.c_2(literal, false);
                } else if (analysedPattern.equals("L")) {
                    levelPart = new j5.c_2(literal, true);
                } else {
                    levelPart = null;
                }

                if (levelPart == null) {
                    e_2 threadPart;
                    if (analysedPattern.equals("t")) {
                        threadPart = new j5.d(1, literal);
                    } else {
                        threadPart = null;
                    }

                    if (threadPart == null) {
                        j5.d messagePart;
                        if (analysedPattern.equals("m")) {
                            messagePart = new j5.d(0, literal);
                        } else {
                            messagePart = null;
                        }

                        if (messagePart != null) {
                            part = messagePart;
                        }
                    } else {
                        part = threadPart;
                    }
                } else {
                    part = levelPart;
                }
            }

            // Tokens matching no case leave part null and are dropped.
            if (part != null) {
                partList.add(part);
            }
        }

        baseFormat.a = partList;
        // If no token was recognised, d0_2.r runs and null is returned.
        if (partList.size() != 0) {
            logger.f = baseFormat;
            logger.g = new s_2(7);
            // c and d_2 were set above, so only the e default can apply here.
            if (logger.c == null) {
                logger.c = new v2.f_2();
            }

            if (logger.d_2 == null) {
                logger.d_2 = new s5.a_2(new u5.a_2());
            }

            if (logger.e == null) {
                logger.e = new u5.a_2();
            }

            return new v5.c_2(logger);
        } else {
            d0_2.r("No recognizable parameter found in the pattern ".concat(pattern2));
            return null;
        }
    }

    public final String getLogDirectory() {
        r4.a_2 pathDirectory = r4.a_2.Documents;

        String AltoLog_path = Environment.getExternalStoragePublicDirectory(pathDirectory.k).getAbsolutePath();
        String separator = File.separator;
        AltoLog_path = AltoLog_path + separator + "logger";
        File logsDir = new File(AltoLog_path);
        // Creates the logger directory if it is missing. The result of mkdirs is ignored.
        if (!logsDir.exists()) {
            logsDir.mkdirs();
        }
        // The AltoService directory itself is not created here, only its path is returned.
        return logsDir.getAbsolutePath() + separator + "AltoService";
    }
}
