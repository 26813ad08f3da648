package com.jalrorex.healthydiet.model;

/**
 * Image bound to key "4" in Images; no caller reads its keys.
 */
public class JsonMember4 {
}
