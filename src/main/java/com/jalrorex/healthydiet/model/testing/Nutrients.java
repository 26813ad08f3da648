/*
 * Repeats the five-key nutrient layout of the search_new Nutrients class but is a distinct type,
 * so neither can be passed where the other is expected. Missing keys read as 0.0.
 */
package com.jalrorex.healthydiet.model.testing;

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
