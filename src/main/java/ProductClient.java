/*
 * Command-line client that adds one product. It looks up the home under a JNDI name, reads an id,
 * a name and a price from standard input, creates the entity with the id, then sets the name and
 * price on the returned remote reference. Each kind of failure is reported on standard error by
 * its own catch.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ProductClient
{
	public static void main(String[] args)
	{
		try
		{
			// Look up JNDI name
			Context context = new InitialContext();
			// The name must match the one the product home is bound under; otherwise lookup throws
			// NamingException, which is handled below.
			Object obj = context.lookup("MyProduct");

			// Retrieve the home interface
			ProductHome home = (ProductHome)PortableRemoteObject.narrow(
			obj, ProductHome.class);

			// Retrieve the add information from the user
			BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
			System.out.print("Enter the id (integer) of the product you want to add: ");
			System.out.flush();
			// A non-integer entry, or end of input, makes parseInt throw NumberFormatException, so
			// nothing is created.
			int id = Integer.parseInt(reader.readLine());

			System.out.print("Enter the name for item " + id + ": ");
			System.out.flush();
			String name = reader.readLine();

			System.out.print("Enter the cost for " + name + ": ");
			System.out.flush();
			float price = Float.parseFloat(reader.readLine());

			// Create a new reference
			Product product = (Product)PortableRemoteObject.narrow(
			home.create(id), Product.class);

			// Add the information
			product.setName(name);
			product.setPrice(price);
			System.out.println("Product added");
		}

		catch (NumberFormatException e)
		{
			System.err.println("Invalid number specified");
		}

		catch (RemoteException e)
		{
			System.err.println("System/communication error: " + e.getMessage());

		}
		catch (IOException e)
		{
			System.err.println("IO Error: " + e.getMessage());
		}

		catch (NamingException e)
		{
			System.err.println("Communication error: " + e.getMessage());
		}

		catch (CreateException e)
		{
			System.err.println("Error creating cart: " + e.getMessage());
		}
	}

}
