/*
 * Holds five nutrient amounts as doubles, read by their uppercase JSON keys. A missing key leaves
 * 0.0, so an absent value and a real zero look the same; for example, a response with no FIBTG key
 * gives getFIBTG() 0.0.
 */
package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

public class Nutrients{

	@SerializedName("PROCNT")
	private double pROCNT;

	@SerializedName("ENERC_KCAL")
	private double eNERCKCAL;

	@SerializedName("FAT")
	private double fAT;

	@SerializedName("CHOCDF")
	private double cHOCDF;

	@SerializedName("FIBTG")
	private double fIBTG;

	public double getPROCNT(){
		return pROCNT;
	}

	public double getENERCKCAL(){
		return eNERCKCAL;
	}

	public double getFAT(){
		return fAT;
	}

	public double getCHOCDF(){
		return cHOCDF;
	}

	public double getFIBTG(){
		return fIBTG;
	}


}
