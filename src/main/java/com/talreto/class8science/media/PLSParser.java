/*
 * Resolves a playlist address into candidate stream URLs. getRawUrl(String) opens a URLConnection
 * and defers to getRawUrl(URLConnection), which scans each body line and keeps the text from its
 * first "http" onward. Read and connection errors are caught silently, so callers still get a list
 * ending in an address.
 */
package com.talreto.class8science.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class PLSParser {

    public PLSParser() {
    }

    /**
     * A malformed address or a failure to open the connection yields a list containing only the
     * given string.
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
        // The connection's URL is appended last whether or not reading succeeded, guaranteeing at
        // least one entry.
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
