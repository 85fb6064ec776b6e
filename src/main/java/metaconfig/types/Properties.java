/*
 * Typed list of Property elements over the ATerm list implementation. Insert, reverse, concat and
 * append go through the metaconfig Factory, so results stay of this class. Emptiness is identity
 * with the factory's empty Properties. toTerm converts each Property with its own toTerm and
 * caches the plain list.
 */
package metaconfig.types;

import aterm.ATerm;
import aterm.ATermFactory;
import aterm.ATermList;
import aterm.pure.ATermListImpl;

import metaconfig.Factory;

import shared.SharedObject;

public class Properties extends ATermListImpl
{

  public void init(int hashCode, ATermList annos, ATerm first, ATermList next)
  {
    super.init(hashCode, annos, first, next);
  }

  public void initHashCode(ATermList annos, ATerm first, ATermList next)
  {
    super.initHashCode(annos, first, next);
  }

  private Factory localFactory = null;

  public Properties(Factory factory)
  {
    super(factory.getPureFactory());
    localFactory = factory;
  }

  public Factory getMetaconfigFactory()
  {
    return localFactory;
  }

  /**
   * Cache for toTerm: filled on the first call and not reset anywhere in this class.
   */
  protected ATerm term = null;
  public ATerm toTerm()
  {
    ATermFactory factory = getMetaconfigFactory().getPureFactory();
    if(term==null) {
      // Reversed so that prepending in the loop restores the order: [p,q] walked as q,p yields
      // [p',q'].
      Properties reversed = (Properties)this.reverse();
      ATermList tmp = factory.makeList();
      while(!reversed.isEmpty()) {
        // Elements become plain terms through their own toTerm.
        tmp = factory.makeList(reversed.getHead().toTerm(), tmp);
        reversed = reversed.getTail();
      }
      term = tmp;
    }
    return term;
  }

  public String toString()
  {
    return toTerm().toString();
  }

  public boolean isSortProperties()
  { return true; }

  public Property getHead() 
  {
    return (Property) getFirst();
  }

  public Properties getTail()
  {
    return (Properties) getNext();
  }

  public boolean isEmpty()
  {
    // Identity with the factory's empty list ends the loop in toTerm.
    return this == getMetaconfigFactory().makeProperties();
  }

  public boolean isMany()
  {
    // True for one element as well; it means non-empty.
    return !isEmpty();
  }

  public boolean isSingle()
  {
    return !isEmpty() && getNext().isEmpty();
  }

  public boolean hasHead()
  {
    return !isEmpty();
  }

  public boolean hasTail()
  {
    return !isEmpty();
  }

  public boolean equivalent(SharedObject peer) 
  {
    // Peers of any other list class are never equivalent.
    if (peer instanceof Properties)
      return super.equivalent(peer);
    else 
      return false;
  }

  public SharedObject duplicate() 
  { 
    Properties clone = new Properties(localFactory);
    // The clone shares this factory and reuses this list's hash code, annotations, head and tail.
    clone.init(hashCode(), getAnnotations(), getFirst(), getNext());
    return clone;
  }

    public ATermList getEmpty()
    {
      return getMetaconfigFactory().makeProperties();
    }
  
    public Properties insert(Property head) 
    {
      return getMetaconfigFactory().makeProperties(head, this);
    }

    public ATermList insert(ATerm head) 
    {
      // Casts and forwards to the typed overload; a non-Property element raises
      // ClassCastException.
      return insert((Property) head);
    }
  
    public Properties reverseProperties()
    {
      return getMetaconfigFactory().reverse(this);
    }
  
    public ATermList reverse()
    {
      // Used by toTerm, so reversal goes through the Factory.
      return reverseProperties();
    }

    public Properties concat(Properties peer)
    {
      return getMetaconfigFactory().concat(this, peer);
    }

    public ATermList concat(ATermList peer)
    {
      // A peer that is not Properties raises ClassCastException.
      return concat((Properties)peer);
    }

    public Properties append(Property head)
    {
      return getMetaconfigFactory().append(this, head);
    }
  
    public ATermList append(ATerm head) 
    {
      return append((Property) head);
    }

public Property getPropertyAt(int index)
    {   
      // The cast fails if the element at index is not a Property.
      return (Property) this.elementAt(index);
    }

}
