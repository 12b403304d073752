package misc.foundation.net;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Properties;
import java.util.StringTokenizer;

public class URIParameters {

	/**
	 * Takes an URI, pulls out all the parameters
	 * (defined as the stuff after the question mark sign
	 * in the URI, e.g. http://test/ekhsd sda?param=foo...),
	 * and returns them in a <code>Properties</code> object
	 * which can later be used for parameter manipulation/reading.
	 * @param uri
	 * @return
	 */
	public static Properties getParameters(URI uri) {
		// getQuery returns the decoded query, or null when there is none, which gives an empty
		// Properties.
		String query = uri.getQuery();
		return getParameters(query);
	}
	
	public static Properties getParameters(String queryPartString) {
		Properties props = new Properties();
		if(queryPartString != null) {
			// Both '&' and '=' are delimiters and empty tokens are skipped, so tokens pair up by
			// position: "a=1&b" gives a=1, while "a&b=2" gives a=b and drops 2.
			StringTokenizer st = new StringTokenizer(queryPartString, "&=");
			while(st.hasMoreTokens()) {
				String param = st.nextToken();
				if(st.hasMoreTokens()) {
					String value = st.nextToken();
					// A repeated key keeps its last value.
					props.setProperty(param, value);
				}
			}
		}
		return props;
	}
	
	public static void main(String[] args) {
		try {
			URI uri = new URI("http://www.google.com/search?q=test+java+uri&sourceid=firefox&start=0&start=0&ie=utf-8&oe=utf-8");
			System.out.println(getParameters(uri));
			uri = new URI("file:///c:/java/baha.txt?apa=bepa&foo=bar");
			System.out.println(getParameters(uri));
			System.out.println(uri.getPath());
		} catch (URISyntaxException use) {
			System.out.println("URISyntaxException: " + use.getMessage());
		}		
	}
	
}
