package com.jalrorex.healthydiet.model;

/**
 * Image bound to key "3" in Images; no caller reads its keys.
 */
public class JsonMember3 {
}
