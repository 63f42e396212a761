package com.nortetra.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PubUtilTest {

	@Test
	public void splitIntoVectorKeepsAnEmptyFieldBetweenTwoBreakers() {
		assertEquals(Arrays.asList("a", "", "b"), PubUtil.SplitIntoVector("a,,b", ','));
	}
}
