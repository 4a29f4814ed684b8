/*
 * Tests start an embedded OpenEJB container once, look up the product home, and then check the
 * bean two ways: by driving ProductClient through redirected standard streams, and by calling the
 * home directly. runClient supplies text as stdin and returns the captured stdout and stderr. All
 * tests share one container.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProductTest
{
	private static ProductHome home;

	@BeforeClass
	public static void startContainer() throws Exception
	{
		Properties properties = new Properties();
		properties.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		properties.put("openejb.embedded.remotable", "true");
		// Building a context with these properties starts the embedded container; the context
		// itself is discarded.
		new InitialContext(properties);
		System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
		// narrow converts the looked-up remote stub to ProductHome, as RMI-IIOP requires.
		home = (ProductHome)PortableRemoteObject.narrow(new InitialContext().lookup("MyProduct"), ProductHome.class);
	}

	private static String[] runClient(String input)
	{
		// The original streams are saved so the finally block can restore them even if main
		// throws; otherwise later output would go into these buffers.
		InputStream in = System.in;
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
		try
		{
			System.setIn(new ByteArrayInputStream(input.getBytes()));
			// Autoflush is on so printed text reaches the buffers before they are read.
			System.setOut(new PrintStream(outBytes, true));
			System.setErr(new PrintStream(errBytes, true));
			ProductClient.main(new String[0]);
		}
		finally
		{
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		// Index 0 holds stdout and index 1 holds stderr.
		return new String[] { outBytes.toString(), errBytes.toString() };
	}

	@Test
	public void clientAddsProduct() throws Exception
	{
		// Three input lines give id, name and price; success means stdout ends with the client's
		// confirmation line.
		assertTrue(runClient("7\nWidget\n2.5\n")[0].endsWith("Product added" + System.lineSeparator()));
		Product product = home.findByPrimaryKey(7);
		assertEquals("Widget", product.getName());
		// A zero delta demands an exact match, which works because 2.5 is exactly representable as
		// a float.
		assertEquals(2.5f, product.getPrice(), 0f);
	}

	@Test
	public void clientRejectsBadNumber()
	{
		assertTrue(runClient("x\n")[1].contains("Invalid number specified"));
	}

	@Test
	public void homeCreatesAndFindsProduct() throws Exception
	{
		home.create(11).setDescription("Blue");
		Product product = home.findByPrimaryKey(11);
		assertEquals(11, product.getId());
		assertEquals("Blue", product.getDescription());
	}
}
