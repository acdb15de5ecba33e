/*
 * Turns a playlist address into a list of stream URLs. The String overload opens a URLConnection
 * and hands it to the connection overload, which reads the body line by line and keeps the part of
 * each line from the first "http" onward. I/O failures are swallowed, and the result still ends
 * with a playlist address itself.
 */
package com.talreto.class8science.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class M3UParser {

    public M3UParser() {
    }

    /**
     * If building the URL or opening the connection throws, the result is a one-element list
     * holding the input string.
     */
    public LinkedList<String> getRawUrl(String url) {
        LinkedList<String> murls = new LinkedList<>();
        try {
            return getRawUrl(getConnection(url));
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }
        // Fall back to the original url when no connection could be made
        murls.add(url);
        return murls;
    }

    public LinkedList<String> getRawUrl(URLConnection conn) {
        LinkedList<String> murls = new LinkedList<>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                String murl = parseLine(line);
                if (murl != null && !murl.equals("")) {
                    murls.add(murl);
                }
            }
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        // Added after the loop even when reading failed, so this overload never returns an empty
        // list.
        murls.add(conn.getURL().toString());
        return murls;
    }

    private String parseLine(String line) {
        if (line == null) {
            return null;
        }
        line = line.trim();
        String url = "";
        int pos = line.indexOf("http");
        if (pos >= 0) {
            url = line.substring(pos);
        }
        return url;
    }

    private URLConnection getConnection(String url) throws MalformedURLException, IOException {
        return new URL(url).openConnection();
    }
}
