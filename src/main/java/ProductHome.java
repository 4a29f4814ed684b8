import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home of the product bean: creates products and finds them by id.
 */
public interface ProductHome extends EJBHome {
	Product create(int id) throws CreateException, RemoteException;

	Product findByPrimaryKey(Integer id) throws FinderException, RemoteException;
}
