/*
 * Checks that URIParameters.getParameters turns a URI query into Properties.
 */
package misc.foundation.net;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.util.Properties;

import org.junit.Test;

public class URIParametersTest {

	@Test
	public void getParametersReadsTheQuery() throws Exception {
		Properties p = URIParameters.getParameters(new URI("file:///c:/java/baha.txt?apa=bepa&foo=bar&foo=baz"));

		assertEquals(2, p.size());
		assertEquals("bepa", p.getProperty("apa"));
		// A repeated key keeps its last value, so foo is baz and the size stays 2.
		assertEquals("baz", p.getProperty("foo"));
		// A URI without a query gives empty Properties.
		assertEquals(0, URIParameters.getParameters(new URI("http://host/path")).size());
	}
}
