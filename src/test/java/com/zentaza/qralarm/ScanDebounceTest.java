package com.zentaza.qralarm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.AppServiceHub;

/** AppServiceHub kind 23: a code counts once it was read three times in a row; another code in between restarts the count. */
public class ScanDebounceTest {
    @Test
    public void threeReadsInARowAccept() {
        List<String> accepted = new ArrayList<>();
        AppServiceHub reads = new AppServiceHub((code, confirmed) -> accepted.add(code));
        reads.onResult("wake-42", false);
        reads.onResult("wake-42", false);
        assertEquals(List.of(), accepted);
        reads.onResult("wake-42", false);
        assertEquals(List.of("wake-42"), accepted);

        accepted.clear();
        reads.onResult("a", false);
        reads.onResult("a", false);
        reads.onResult("b", false);
        reads.onResult("a", false);
        reads.onResult("a", false);
        assertEquals(List.of(), accepted);
        reads.onResult("a", false);
        assertEquals(List.of("a"), accepted);
    }
}
