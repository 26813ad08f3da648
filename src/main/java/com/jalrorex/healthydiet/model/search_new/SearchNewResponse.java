/*
 * Maps a top-level result holding a text value, parsed matches, hint matches and a links block.
 * The _links key needs its SerializedName because the leading underscore differs from the field
 * name. Lists stay null, not empty, when their keys are absent.
 */
package com.jalrorex.healthydiet.model.search_new;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchNewResponse{


	@SerializedName("text")
	private String text;

	@SerializedName("parsed")
	private List<ParsedItem> parsed;

	@SerializedName("_links")
	private Links links;

	@SerializedName("hints")
	private List<HintsItem> hints;

	public Links getLinks(){
		return links;
	}

	public List<HintsItem> getHints(){
		return hints;
	}

	public List<ParsedItem> getParsed(){
		return parsed;
	}

	public String getText(){
		return text;
	}

}
