/*
 * Typed list of menu title strings over the ATerm list implementation. Each string is held as a
 * quoted, zero-argument application whose function name is the text. getHead and getStrAt read
 * that name back. Insert, append, reverse and concat go through the metaconfig Factory, and their
 * ATerm overloads unwrap the application first. toTerm rebuilds and caches the plain list.
 */
package metaconfig.types;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermFactory;
import aterm.ATermList;
import aterm.pure.ATermListImpl;

import metaconfig.Factory;

import shared.SharedObject;

public class MenuTitles extends ATermListImpl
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

  public MenuTitles(Factory factory)
  {
    super(factory.getPureFactory());
    localFactory = factory;
  }

  public Factory getMetaconfigFactory()
  {
    return localFactory;
  }

  /**
   * Cache for toTerm: filled on the first call and never reset in this class.
   */
  protected ATerm term = null;
  public ATerm toTerm()
  {
    ATermFactory factory = getMetaconfigFactory().getPureFactory();
    if(term==null) {
      // Reversed because makeList prepends: titles "A","B" are visited as "B","A" and come out as
      // ["A","B"].
      MenuTitles reversed = (MenuTitles)this.reverse();
      ATermList tmp = factory.makeList();
      while(!reversed.isEmpty()) {
        // makeAFun(name, 0, true) gives a quoted function with no arguments, so the title File
        // becomes the string term "File".
        tmp = factory.makeList(factory.makeAppl(factory.makeAFun(reversed.getHead(), 0, true)), tmp);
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

  public boolean isSortMenuTitles()
  { return true; }

  public String getHead() 
  {
    // Assumes the first element is an application; anything else raises ClassCastException.
    return ((ATermAppl)getFirst()).getAFun().getName();
  }

  public MenuTitles getTail()
  {
    return (MenuTitles) getNext();
  }

  public boolean isEmpty()
  {
    // Identity with the factory's empty MenuTitles, not a structural check.
    return this == getMetaconfigFactory().makeMenuTitles();
  }

  public boolean isMany()
  {
    // Also true for a single title; it only means non-empty.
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
    // Only another MenuTitles can be equivalent, whatever its elements.
    if (peer instanceof MenuTitles)
      return super.equivalent(peer);
    else 
      return false;
  }

  public SharedObject duplicate() 
  { 
    MenuTitles clone = new MenuTitles(localFactory);
    // Copies the hash code, annotations, head and tail into a fresh instance with the same
    // factory.
    clone.init(hashCode(), getAnnotations(), getFirst(), getNext());
    return clone;
  }

    public ATermList getEmpty()
    {
      return getMetaconfigFactory().makeMenuTitles();
    }
  
    public MenuTitles insert(String head) 
    {
      return getMetaconfigFactory().makeMenuTitles(head, this);
    }

    public ATermList insert(ATerm head) 
    {
      // Only the function name is kept, so arguments or annotations on the given term are lost.
      return insert(((ATermAppl)head).getAFun().getName());
    }
  
    public MenuTitles reverseMenuTitles()
    {
      return getMetaconfigFactory().reverse(this);
    }
  
    public ATermList reverse()
    {
      return reverseMenuTitles();
    }

    public MenuTitles concat(MenuTitles peer)
    {
      return getMetaconfigFactory().concat(this, peer);
    }

    public ATermList concat(ATermList peer)
    {
      // A peer of another list class raises ClassCastException.
      return concat((MenuTitles)peer);
    }

    public MenuTitles append(String head)
    {
      return getMetaconfigFactory().append(this, head);
    }
  
    public ATermList append(ATerm head) 
    {
      return append(((ATermAppl)head).getAFun().getName());
    }

public String getStrAt(int index)
    {   
      // Reads the name of the element at index; a non-application element raises
      // ClassCastException.
      return ((ATermAppl)this.elementAt(index)).getAFun().getName();
    }

}
