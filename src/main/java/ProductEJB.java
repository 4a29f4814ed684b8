/*
 * Entity bean that keeps a product's id, name, description and price in fields which the accessors
 * read and write. The id is set only at creation, and the context passed in is held until it is
 * unset.
 */
import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class ProductEJB implements EntityBean
{
	public int id;
	public String name;
	public String description;
	public float price;
	protected EntityContext context;

	public int getId()
	{
		return id;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String newString)
	{
		description = newString;
	}

	public void ejbActivate()
	{
	}

	public void ejbPostCreate(int id)
	{
	}

	public void unsetEntityContext()
	{
		context = null;
	}

	public float getPrice()
	{
		return price;
	}

	public void setPrice(float newFloat)
	{
		price = newFloat;
	}

	public void ejbPassivate()
	{
	}

	/**
	 * Stores only the key and returns null; the client sets the name and price afterwards through
	 * the remote setters.
	 */
	public Integer ejbCreate (int productId) throws CreateException
	{
		id = productId;
		return null;
	}

	public void setEntityContext(EntityContext aContext)
	{
		context = aContext;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String newString)
	{
		name = newString;
	}

	public void ejbLoad()
	{
	}

	public void ejbRemove()
	{
	}

	public void ejbStore()
	{
	}
}
