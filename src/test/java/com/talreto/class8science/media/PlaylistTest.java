/*
 * Checks that M3UParser and PLSParser fetch a playlist and return every stream URL it lists,
 * followed by the playlist's own URL, and that an unreadable playlist yields only the URL given.
 * Runs on the plain JVM, without Robolectric.
 */
package com.talreto.class8science.media;

import static org.junit.Assert.assertEquals;

import com.talreto.LocalServer;

import java.util.Arrays;
import org.junit.Test;

public class PlaylistTest {

    @Test
    public void playlistsGiveStreamUrlsThenTheirOwn() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // The expected result shows the EXTM3U and EXTINF lines ignored and only the bare URL
            // kept.
            String m3u = server.serve("/radio.m3u", "#EXTM3U\n#EXTINF:-1,Radio\nhttp://127.0.0.1/one\n");
            String pls = server.serve("/radio.pls", "[playlist]\nFile1=http://127.0.0.1/one\nTitle1=Radio\nFile2=http://127.0.0.1/two\n");
            assertEquals(Arrays.asList("http://127.0.0.1/one", m3u), new M3UParser().getRawUrl(m3u));
            assertEquals(Arrays.asList("http://127.0.0.1/one", "http://127.0.0.1/two", pls), new PLSParser().getRawUrl(pls));
        }
    }

    @Test
    public void unreadablePlaylistGivesJustItsUrl() throws Exception {
        try (LocalServer server = new LocalServer()) {
            String missing = server.url("/none.m3u");
            assertEquals(Arrays.asList(missing), new M3UParser().getRawUrl(missing));
            // A string that is not a URL is returned as it is instead of throwing.
            assertEquals(Arrays.asList("not a url"), new PLSParser().getRawUrl("not a url"));
        }
    }
}
